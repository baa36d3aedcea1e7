/*
 * Declares the typed binding for the dialog_photo layout: a background ImageView, three action
 * TextViews (cancel, select, take) and a DialogPhotoVC view-model slot. Every inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.dialog_photo. The overloads that omit
 * a component use DataBindingUtil.getDefaultComponent(). DialogPhotoBindingImpl implements
 * setViewModel, storing into mViewModel and scheduling a rebind, and getViewModel returns that
 * field.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogPhotoVC;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTake;

  /**
   * Written only by the subclass's setViewModel, which then calls notifyPropertyChanged(1).
   */
  @Bindable
  protected DialogPhotoVC mViewModel;

  /**
   * DialogPhotoBindingImpl passes 0 as _localFieldCount because it observes no fields inside the
   * view model.
   */
  protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvCancel, TextView tvSelect, TextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTake = tvTake;
  }

  public abstract void setViewModel(@Nullable DialogPhotoVC viewModel);

  @Nullable
  public DialogPhotoVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the inflation of dialog_photo, and the binding
    // created for that layout is returned.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_photo, since the binding is chosen by
    // that layout id.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
