/*
 * Declares the typed binding for the dialog_name layout: three view references (a name EditText, a
 * background ImageView and a confirm TextView) plus a DialogNameVC view-model slot. The static
 * inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_name. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * DialogNameBindingImpl implements setViewModel by storing into mViewModel and scheduling a
 * rebind, and getViewModel just reads that field back.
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
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC;

public abstract class DialogNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only the subclass's setViewModel writes this field, and it announces the change with
   * notifyPropertyChanged(1).
   */
  @Bindable
  protected DialogNameVC mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks (DialogNameBindingImpl passes 1,
   * for viewModel.name). The views arrive already resolved from the inflated layout.
   */
  protected DialogNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivBg, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBg = ivBg;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable DialogNameVC viewModel);

  @Nullable
  public DialogNameVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflation of dialog_name, and the result is
    // the binding created for that layout.
    return ViewDataBinding.<DialogNameBinding>inflateInternal(inflater, R.layout.dialog_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<DialogNameBinding>inflateInternal(inflater, R.layout.dialog_name, null, false, component);
  }

  public static DialogNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_name, because the binding is looked up by
    // that layout id.
    return (DialogNameBinding)bind(component, view, R.layout.dialog_name);
  }
}
