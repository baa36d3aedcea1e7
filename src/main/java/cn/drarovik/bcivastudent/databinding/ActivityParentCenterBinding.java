/*
 * Abstract binding for the parent center screen that holds the six image views of
 * R.layout.activity_parent_center and the bound ParentCenterVC. Instances come from the static
 * inflate and bind methods, which resolve the concrete binding by layout id through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one. The concrete subclass supplies setViewModel and the
 * click wiring.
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
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentCenterVC;

/**
 * Binding for R.layout.activity_parent_center: the background, the back icon and the four entry
 * images, with the ParentCenterVC bound as viewModel.
 */
public abstract class ActivityParentCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivParentAccount;

  @NonNull
  public final ImageView ivParentBuy;

  @NonNull
  public final ImageView ivParentRecord;

  @NonNull
  public final ImageView ivParentWork;

  /**
   * Null until setViewModel stores a value, and getViewModel returns it as is.
   */
  @Bindable
  protected ParentCenterVC mViewModel;

  /**
   * The subclass passes views it has already looked up and cast, in parameter order, so reordering
   * the arguments would bind the wrong image to a field.
   */
  protected ActivityParentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivLeft, ImageView ivParentAccount, ImageView ivParentBuy,
      ImageView ivParentRecord, ImageView ivParentWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivParentAccount = ivParentAccount;
    this.ivParentBuy = ivParentBuy;
    this.ivParentRecord = ivParentRecord;
    this.ivParentWork = ivParentWork;
  }

  /**
   * ActivityParentCenterBindingImpl stores the view model, marks it dirty and requests a rebind,
   * and that rebind reattaches the click listeners.
   */
  public abstract void setViewModel(@Nullable ParentCenterVC viewModel);

  @Nullable
  public ParentCenterVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false the inflated tree stays detached; a non-null root only
    // supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityParentCenterBinding>inflateInternal(inflater, R.layout.activity_parent_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParentCenterBinding>inflateInternal(inflater, R.layout.activity_parent_center, null, false, component);
  }

  public static ActivityParentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_parent_center.
    return (ActivityParentCenterBinding)bind(component, view, R.layout.activity_parent_center);
  }
}
