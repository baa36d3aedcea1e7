/*
 * Holds typed references to the views of the theatre result layout and the TheatreResultVC view
 * model shown in them. The inflate overloads create R.layout.activity_theatre_result through
 * inflateInternal. The bind overloads wrap a view that was already inflated from that layout. The
 * forms without a component pass DataBindingUtil's default one. A concrete subclass supplies the
 * views to the constructor and implements setViewModel, which stores the value that getViewModel
 * returns.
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
import cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreResultVC;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and non-null and is set once in the constructor, so callers can read
 * the fields right after inflate or bind without any findViewById lookups.
 */
public abstract class ActivityTheatreResultBinding extends ViewDataBinding {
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
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivRoulette;

  @NonNull
  public final ImageView ivSing;

  @NonNull
  public final TextView tvFinishTip;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSing;

  @Bindable
  protected TheatreResultVC mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking. The view arguments are stored exactly as given.
   */
  protected ActivityTheatreResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDashResult, View bgResult, ImageView ivBg, ImageView ivGreyPlay,
      CircleImageView ivHead, ImageView ivLeft, ImageView ivListen, ImageView ivRoulette,
      ImageView ivSing, TextView tvFinishTip, TextView tvListen, TextView tvRecord, TextView tvShare,
      TextView tvSing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDashResult = bgDashResult;
    this.bgResult = bgResult;
    this.ivBg = ivBg;
    this.ivGreyPlay = ivGreyPlay;
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.ivListen = ivListen;
    this.ivRoulette = ivRoulette;
    this.ivSing = ivSing;
    this.tvFinishTip = tvFinishTip;
    this.tvListen = tvListen;
    this.tvRecord = tvRecord;
    this.tvShare = tvShare;
    this.tvSing = tvSing;
  }

  /**
   * The subclass stores the value in mViewModel and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TheatreResultVC viewModel);

  @Nullable
  public TheatreResultVC getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters. When attachToRoot is true, the inflated tree is also
   * added to root.
   */
  @NonNull
  public static ActivityTheatreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法 will be deprecated.
   * use {{@link DataBindingUtil}}
   */
  @NonNull
  @Deprecated
  public static ActivityTheatreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTheatreResultBinding)inflateInternal(inflater, R.layout.activity_theatre_result, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * the hierarchy itself.
   */
  @NonNull
  public static ActivityTheatreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法 will be deprecated.
   * use {{@link DataBindingUtil}}
   */
  @NonNull
  @Deprecated
  public static ActivityTheatreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTheatreResultBinding)inflateInternal(inflater, R.layout.activity_theatre_result, null, false, bindingComponent);
  }

  /**
   * The view passed in must have been inflated from activity_theatre_result, because the cast
   * below expects this binding type.
   */
  public static ActivityTheatreResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法 will be deprecated.
   * use {{@link DataBindingUtil}}
   */
  @Deprecated
  public static ActivityTheatreResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTheatreResultBinding)bind(bindingComponent, view, R.layout.activity_theatre_result);
  }
}
