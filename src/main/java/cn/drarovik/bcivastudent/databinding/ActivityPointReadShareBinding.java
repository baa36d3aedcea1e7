/*
 * Holds typed references to the twenty views of the activity_point_read_share layout and a
 * PointReadShareVC view model. It provides static factories that inflate that layout or attach to
 * a view already built from it. The data binding runtime creates the concrete subclass from the
 * layout resource and passes the located views into the protected constructor, so each final field
 * is set once. The view model reaches the screen only through the subclass's setViewModel.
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
import cn.drarovik.bcivastudent.ui.share.viewcontrol.PointReadShareVC;
import cn.drarovik.bcivastudent.widgets.RoundRectLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPointReadShareBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs; getViewModel returns this field as it is.
   */
  @Bindable
  protected PointReadShareVC mViewModel;
  @NonNull
  public final ImageView bgPopup;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final ImageView ivFlower;
  @NonNull
  public final ImageView ivFrame;
  @NonNull
  public final CircleImageView ivHead;
  @NonNull
  public final ImageView ivLeft;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final ImageView ivQrcode;
  @NonNull
  public final RoundRectLayout rr;
  @NonNull
  public final TextView tvAppName;
  @NonNull
  public final TextView tvAppTip;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvShare;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTip2;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewBottom;
  @NonNull
  public final View viewNum;
  @NonNull
  public final View viewTitle;

  /**
   * Views arrive in the order the subclass located them; the local field count is the number of
   * observable fields the subclass may watch.
   */
  protected ActivityPointReadShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgPopup, ImageView ivBg, ImageView ivFlower,
      ImageView ivFrame, CircleImageView ivHead, ImageView ivLeft, ImageView ivPlay,
      ImageView ivQrcode, RoundRectLayout rr, TextView tvAppName, TextView tvAppTip, TextView tvDate,
      TextView tvDesc, TextView tvShare, TextView tvTip, TextView tvTip2, TextView tvTitle,
      View viewBottom, View viewNum, View viewTitle) {
    // The base class receives the binding component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPopup = bgPopup;
    this.ivBg = ivBg;
    this.ivFlower = ivFlower;
    this.ivFrame = ivFrame;
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivQrcode = ivQrcode;
    this.rr = rr;
    this.tvAppName = tvAppName;
    this.tvAppTip = tvAppTip;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewNum = viewNum;
    this.viewTitle = viewTitle;
  }

  /**
   * Left to the subclass, which stores the model and schedules the views to refresh.
   */
  public abstract void setViewModel(@Nullable PointReadShareVC viewModel);

  @Nullable
  public PointReadShareVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPointReadShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false leaves the new view detached for the caller to place.
    return (ActivityPointReadShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_share, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPointReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; root supplies layout params either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds because the runtime maps this layout resource to this binding class.
    return (ActivityPointReadShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_read_share, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  public static ActivityPointReadShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointReadShareBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityPointReadShareBinding)bind(_bindingComponent, view, R.layout.activity_point_read_share);
  }
}
