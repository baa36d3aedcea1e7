/*
 * Holds typed references to the views of the activity_point_read_sentence layout and a
 * PointReadSentenceVC view model. It also offers static factories that either inflate that layout
 * or wrap a view already inflated from it. Each factory hands the layout resource to the data
 * binding runtime, which builds the concrete subclass and passes the located views into the
 * protected constructor, so every field is set once. Setting the view model through setViewModel
 * is what lets the subclass push the model's observable state into these views.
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
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadSentenceVC;
import cn.drarovik.bcivastudent.widgets.RoundProgressBar;

import com.airbnb.lottie.LottieAnimationView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityPointReadSentenceBinding extends ViewDataBinding {
  /**
   * The view model last passed to setViewModel; getViewModel returns it, and it stays null until
   * one is set.
   */
  @Bindable
  protected PointReadSentenceVC mViewModel;
  @NonNull
  public final GifImageView gifPoint;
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
  public final ImageView ivRead;
  @NonNull
  public final ImageView ivWordBg;
  @NonNull
  public final LottieAnimationView lottieUnfortunatelydata;
  @NonNull
  public final LottieAnimationView lottieWonderful;
  @NonNull
  public final RoundProgressBar roundPb;
  @NonNull
  public final TextView tvPlayTime;
  @NonNull
  public final TextView tvSentence;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final View viewShadow;

  /**
   * Receives views the concrete subclass has already located; the local field count tells the base
   * class how many observable fields the subclass may register listeners on.
   */
  protected ActivityPointReadSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gifPoint, ImageView ivBg, ImageView ivLeft,
      ImageView ivMusic, ImageView ivNext, ImageView ivPre, ImageView ivRead, ImageView ivWordBg,
      LottieAnimationView lottieUnfortunatelydata, LottieAnimationView lottieWonderful,
      RoundProgressBar roundPb, TextView tvPlayTime, TextView tvSentence, TextView tvSubmit,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifPoint = gifPoint;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivMusic = ivMusic;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivRead = ivRead;
    this.ivWordBg = ivWordBg;
    this.lottieUnfortunatelydata = lottieUnfortunatelydata;
    this.lottieWonderful = lottieWonderful;
    this.roundPb = roundPb;
    this.tvPlayTime = tvPlayTime;
    this.tvSentence = tvSentence;
    this.tvSubmit = tvSubmit;
    this.viewShadow = viewShadow;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind so the views pick
   * up its values.
   */
  public abstract void setViewModel(@Nullable PointReadSentenceVC viewModel);

  @Nullable
  public PointReadSentenceVC getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and uses the
   * default binding component.
   */
  @NonNull
  public static ActivityPointReadSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointReadSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and false create the view detached; the cast holds because the runtime maps this
    // layout to this binding type.
    return (ActivityPointReadSentenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_sentence, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPointReadSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root supplies layout params
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointReadSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityPointReadSentenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_sentence, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating new views.
   */
  public static ActivityPointReadSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointReadSentenceBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityPointReadSentenceBinding)bind(_bindingComponent, view, R.layout.activity_point_read_sentence);
  }
}
