/*
 * Declares the set-password screen's binding: final fields for its two password inputs,
 * background, back button, confirm text and title view, plus the bindable mViewModel that a
 * subclass fills through setViewModel. The static inflate and bind methods all load or attach
 * R.layout.activity_set_password. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent.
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
import cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewTitle;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it, and it is null until
   * something is set.
   */
  @Bindable
  protected SetPasswordVC mViewModel;

  /**
   * The views come from the subclass's bindings array in a fixed order, and _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPassword2, ImageView ivBg, ImageView ivLeft,
      TextView tvConfirm, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.tvConfirm = tvConfirm;
    this.viewTitle = viewTitle;
  }

  public abstract void setViewModel(@Nullable SetPasswordVC viewModel);

  @Nullable
  public SetPasswordVC getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the inflated tree is not added to root, though root can still supply
   * layout parameters.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_set_password instead of inflating a new one.
   */
  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
