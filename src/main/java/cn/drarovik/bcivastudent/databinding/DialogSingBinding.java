/*
 * Abstract binding for dialog_sing that holds its one image view and the DialogSingVC view model.
 * Every inflate and bind entry point ends in inflateInternal or bind with R.layout.dialog_sing.
 * The overloads without a component pass DataBindingUtil's default component, and the implementing
 * class does the wiring.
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

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC;

/**
 * Binding for R.layout.dialog_sing. Its one image invites the child to sing, and holds the
 * DialogSingVC bound as viewModel.
 */
public abstract class DialogSingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * Only the subclass's setViewModel writes this, so getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected DialogSingVC mViewModel;

  /**
   * _localFieldCount is how many observables this binding can register. The subclass passes 0.
   */
  protected DialogSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }

  public abstract void setViewModel(@Nullable DialogSingVC viewModel);

  @Nullable
  public DialogSingVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root supply layout parameters without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingBinding>inflateInternal(inflater, R.layout.dialog_sing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated on its own and the caller must attach the returned
    // root.
    return ViewDataBinding.<DialogSingBinding>inflateInternal(inflater, R.layout.dialog_sing, null, false, component);
  }

  public static DialogSingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sing layout for the cast to hold.
    return (DialogSingBinding)bind(component, view, R.layout.dialog_sing);
  }
}
