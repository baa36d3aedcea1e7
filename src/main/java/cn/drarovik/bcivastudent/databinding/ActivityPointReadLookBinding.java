/*
 * Gives typed, non-null references to the views of the activity_point_read_look layout and holds
 * the PointReadLookVC that feeds them. The static inflate and bind methods create the binding or
 * attach it to an existing view through ViewDataBinding. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one. setViewModel is left
 * abstract, and the subclass that implements it reads mViewModel each time it rebinds the views.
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
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadLookVC;

import pl.droidsonroids.gif.GifTextureView;

public abstract class ActivityPointReadLookBinding extends ViewDataBinding {
  @NonNull
  public final GifTextureView gifPoint;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivWordBg;

  @NonNull
  public final TextView tvSentence;

  @Bindable
  protected PointReadLookVC mViewModel;

  /**
   * Receives views the subclass has already located and the number of observable fields it tracks,
   * then stores each view in its final field exactly once.
   */
  protected ActivityPointReadLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifTextureView gifPoint, ImageView ivBg, ImageView ivLeft, ImageView ivMusic,
      ImageView ivNext, ImageView ivPre, ImageView ivWordBg, TextView tvSentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifPoint = gifPoint;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivMusic = ivMusic;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivWordBg = ivWordBg;
    this.tvSentence = tvSentence;
  }

  /**
   * Implemented by the subclass, which stores the value, marks every view dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PointReadLookVC viewModel);

  @Nullable
  public PointReadLookVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPointReadLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReadLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, so the cast
    // matches because the layout id is fixed to activity_point_read_look.
    return (ActivityPointReadLookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointReadLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReadLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // any parent.
    return (ActivityPointReadLookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_look, null, false, component);
  }

  public static ActivityPointReadLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointReadLookBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout id to return the binding for a view that has
    // already been inflated.
    return (ActivityPointReadLookBinding)bind(component, view, R.layout.activity_point_read_look);
  }
}
