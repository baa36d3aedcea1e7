/*
 * Gives typed, non-null references to the views of the activity_point_read_result layout and holds
 * the PointReadResultVC that feeds them. Eleven view fields are set once by the constructor, some
 * of them plain View backgrounds with no behaviour of their own. Callers create the binding with
 * inflate or attach it to an inflated view with bind. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one. A subclass implements
 * setViewModel and reads mViewModel when it rebinds.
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
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadResultVC;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPointReadResultBinding extends ViewDataBinding {
  @NonNull
  public final View bgDashResult;

  @NonNull
  public final View bgResult;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGreyPlay;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRoulette;

  @NonNull
  public final ImageView ivSing;

  @NonNull
  public final TextView tvFinishTip;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSing;

  @Bindable
  protected PointReadResultVC mViewModel;

  /**
   * Takes views already located by the subclass plus its count of observable fields, and stores
   * each view in its final field exactly once.
   */
  protected ActivityPointReadResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgDashResult, View bgResult, ImageView ivBg, ImageView ivGreyPlay,
      CircleImageView ivHead, ImageView ivLeft, ImageView ivRoulette, ImageView ivSing,
      TextView tvFinishTip, TextView tvShare, TextView tvSing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDashResult = bgDashResult;
    this.bgResult = bgResult;
    this.ivBg = ivBg;
    this.ivGreyPlay = ivGreyPlay;
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.ivRoulette = ivRoulette;
    this.ivSing = ivSing;
    this.tvFinishTip = tvFinishTip;
    this.tvShare = tvShare;
    this.tvSing = tvSing;
  }

  /**
   * Implemented by the subclass, which stores the value, marks every view dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PointReadResultVC viewModel);

  @Nullable
  public PointReadResultVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPointReadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches because inflateInternal is always given the activity_point_read_result
    // layout id.
    return (ActivityPointReadResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointReadResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return (ActivityPointReadResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_result, null, false, component);
  }

  public static ActivityPointReadResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointReadResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout id to return the binding for a view that has
    // already been inflated.
    return (ActivityPointReadResultBinding)bind(component, view, R.layout.activity_point_read_result);
  }
}
