/*
 * Declares the typed view handles and the view-model slot for the activity_phone_code_new layout,
 * with static factories that either inflate that layout or attach to a view tree that already
 * exists. Each factory ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 * The subclass produced there fills the view fields and implements setViewModel.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeNewVC;

public abstract class ActivityPhoneCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Written by setViewModel in the subclass and read back unchanged by getViewModel; it may be
   * null.
   */
  @Bindable
  protected PhoneCodeNewVC mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments are already found in the inflated tree and are stored as given.
   */
  protected ActivityPhoneCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivLeft, ImageView ivTop, TextView tvGetCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable PhoneCodeNewVC viewModel);

  @Nullable
  public PhoneCodeNewVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCodeNewBinding>inflateInternal(inflater, R.layout.activity_phone_code_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityPhoneCodeNewBinding>inflateInternal(inflater, R.layout.activity_phone_code_new, null, false, component);
  }

  public static ActivityPhoneCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, which is what makes
    // the cast to this type hold.
    return (ActivityPhoneCodeNewBinding)bind(component, view, R.layout.activity_phone_code_new);
  }
}
