/*
 * Holds typed references to the views of the theatre share layout, including a RoundRectLayout and
 * a CircleImageView, together with a TheatreShareVC view model. The inflate overloads create
 * R.layout.activity_theatre_share through inflateInternal. The bind overloads wrap a view already
 * inflated from that layout. The short forms pass DataBindingUtil's default component. A concrete
 * subclass passes the views to the constructor and implements setViewModel, and getViewModel
 * returns whatever was stored in mViewModel.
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
import cn.drarovik.bcivastudent.ui.share.viewcontrol.TheatreShareVC;
import cn.drarovik.bcivastudent.widgets.RoundRectLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and non-null and is assigned once in the constructor, so callers can
 * read it right after inflate or bind.
 */
public abstract class ActivityTheatreShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView bgVideo;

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
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTitle;

  @Bindable
  protected TheatreShareVC mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. Each view argument is
   * stored unchanged in the field of the same name.
   */
  protected ActivityTheatreShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTop, ImageView bgVideo, ImageView ivFrame, CircleImageView ivHead,
      ImageView ivLeft, ImageView ivPlay, ImageView ivQrcode, RoundRectLayout rr, TextView tvAppName,
      TextView tvAppTip, TextView tvDate, TextView tvDesc, TextView tvShare, TextView tvTitle,
      View viewBottom, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.bgVideo = bgVideo;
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
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTitle = viewTitle;
  }

  /**
   * Implemented by the concrete binding, which must store the value in mViewModel for getViewModel
   * to return it. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TheatreShareVC viewModel);

  @Nullable
  public TheatreShareVC getViewModel() {
    return mViewModel;
  }

  /**
   * root provides the layout parameters. When attachToRoot is true, the inflated tree is also
   * added under root.
   */
  @NonNull
  public static ActivityTheatreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法 will be deprecated.
   * use {{@link DataBindingUtil}}
   */
  @NonNull
  @Deprecated
  public static ActivityTheatreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTheatreShareBinding)inflateInternal(inflater, R.layout.activity_theatre_share, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot set to false, so the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ActivityTheatreShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法 will be deprecated.
   * use {{@link DataBindingUtil}}
   */
  @NonNull
  @Deprecated
  public static ActivityTheatreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTheatreShareBinding)inflateInternal(inflater, R.layout.activity_theatre_share, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from activity_theatre_share, because the result is cast to
   * this binding type.
   */
  public static ActivityTheatreShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法 will be deprecated.
   * use {{@link DataBindingUtil}}
   */
  @Deprecated
  public static ActivityTheatreShareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind call returning the binding type that matches the given
    // layout id.
    return (ActivityTheatreShareBinding)bind(bindingComponent, view, R.layout.activity_theatre_share);
  }
}
