/*
 * Abstract binding for the multiplication dialog layout, holding the answer EditText, the close
 * image, the confirm text, the two factor texts and the bound DialogMultiplicationVC. Callers get
 * it through the static inflate and bind methods, which resolve it by
 * R.layout.dialog_multiplication. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, and the binding
 * expressions live in DialogMultiplicationBindingImpl.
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
import cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC;

/**
 * Binding for R.layout.dialog_multiplication. It exposes the two factors, the answer field and the
 * close and confirm views, and holds the DialogMultiplicationVC bound as viewModel.
 */
public abstract class DialogMultiplicationBinding extends ViewDataBinding {
  /**
   * Bound both ways in the Impl: typed text goes into viewModel.num, and num's value comes back
   * here.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRightNum;

  /**
   * Null until setViewModel runs. The Impl's text watcher reads it at each edit.
   */
  @Bindable
  protected DialogMultiplicationVC mViewModel;

  /**
   * The parameters follow field order, and the Impl passes mapped slots 4, 1, 6, 2 and 3 in that
   * order.
   */
  protected DialogMultiplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ImageView ivClose, TextView tvConfirm, TextView tvLeftNum, TextView tvRightNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvLeftNum = tvLeftNum;
    this.tvRightNum = tvRightNum;
  }

  /**
   * The Impl stores the view model, sets bit 0x10 and requests a rebind that rereads every field.
   */
  public abstract void setViewModel(@Nullable DialogMultiplicationVC viewModel);

  @Nullable
  public DialogMultiplicationVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMultiplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiplicationBinding>inflateInternal(inflater, R.layout.dialog_multiplication, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<DialogMultiplicationBinding>inflateInternal(inflater, R.layout.dialog_multiplication, null, false, component);
  }

  public static DialogMultiplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_multiplication.
    return (DialogMultiplicationBinding)bind(component, view, R.layout.dialog_multiplication);
  }
}
