/*
 * Declares the binding for the activity_set_password_new layout. It holds six non-null view
 * references that the constructor stores once, a bindable SetPasswordNewVC view model whose setter
 * a subclass must supply, and static factories. The factories that take no component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
import cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordNewVC;

public abstract class ActivitySetPasswordNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected SetPasswordNewVC mViewModel;

  /**
   * Stores the views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields the subclass may register.
   */
  protected ActivitySetPasswordNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPassword2, ImageView ivLeft, ImageView ivTop,
      TextView tvConfirm, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  /**
   * Abstract so that the concrete binding can record the model and schedule a rebind of the views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable SetPasswordNewVC viewModel);

  @Nullable
  public SetPasswordNewVC getViewModel() {
    // Null until a view model has been set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordNewBinding>inflateInternal(inflater, R.layout.activity_set_password_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root comes back detached, and its layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivitySetPasswordNewBinding>inflateInternal(inflater, R.layout.activity_set_password_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_set_password_new layout; the result is cast
   * to this type.
   */
  public static ActivitySetPasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordNewBinding)bind(component, view, R.layout.activity_set_password_new);
  }
}
