/*
 * Gives typed access to the share dialog's five views and its DialogShareVC view model. A concrete
 * subclass must supply setViewModel, while the static inflate and bind overloads build or attach
 * the binding. The overloads without a component pass DataBindingUtil.getDefaultComponent() on,
 * and every path ends in ViewDataBinding with R.layout.dialog_share.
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
import cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC;

/**
 * Binding for R.layout.dialog_share. It has the WeChat friend and moments entries (icon and label
 * each) and a cancel text, and holds the DialogShareVC bound as viewModel.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivMoment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMoment;

  /**
   * Stays null until setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected DialogShareVC mViewModel;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFriend, ImageView ivMoment, TextView tvCancel, TextView tvFriend,
      TextView tvMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriend = ivFriend;
    this.ivMoment = ivMoment;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvMoment = tvMoment;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and the views refreshed.
   */
  public abstract void setViewModel(@Nullable DialogShareVC viewModel);

  @Nullable
  public DialogShareVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component may be null here, since every binding adapter of this app is static.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // For a view that was already inflated from dialog_share, for example by a dialog's own
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_share layout for the cast to hold.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
