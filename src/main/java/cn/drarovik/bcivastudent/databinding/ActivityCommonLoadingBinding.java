/*
 * Declares typed view references and a view-model slot for the activity_common_loading layout.
 * Static factories inflate or attach that layout through ViewDataBinding and cast the result to
 * this type, while subclasses supply setViewModel and the work of writing values into views.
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
import cn.drarovik.bcivastudent.ui.common.viewcontrol.CommonLoadingVC;

public abstract class ActivityCommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final TextView tvLoading;

  @Bindable
  protected CommonLoadingVC mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view arguments come
   * from the subclass's bindings array.
   */
  protected ActivityCommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivRobot, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivRobot = ivRobot;
    this.tvLoading = tvLoading;
  }

  public abstract void setViewModel(@Nullable CommonLoadingVC viewModel);

  @Nullable
  public CommonLoadingVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_common_loading, and the cast holds because that layout's
    // binding extends this class.
    return (ActivityCommonLoadingBinding)ViewDataBinding.<ActivityCommonLoadingBinding>inflateInternal(inflater, R.layout.activity_common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to its hierarchy.
    return (ActivityCommonLoadingBinding)ViewDataBinding.<ActivityCommonLoadingBinding>inflateInternal(inflater, R.layout.activity_common_loading, null, false, component);
  }

  public static ActivityCommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class for this layout before the cast.
    return (ActivityCommonLoadingBinding)bind(component, view, R.layout.activity_common_loading);
  }
}
