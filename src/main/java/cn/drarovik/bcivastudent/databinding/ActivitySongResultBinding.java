/*
 * Base type for the song-result screen binding. It holds final references to thirteen views,
 * including a CircleImageView head image, and to the SongResultVC view model. Static inflate and
 * bind factories load or attach R.layout.activity_song_result and cast the result to this type.
 * Subclasses provide setViewModel and the code that writes view model values into these views.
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
import cn.drarovik.bcivastudent.ui.song.viewcontrol.SongResultVC;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySongResultBinding extends ViewDataBinding {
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
  public final TextView tvShare;

  @NonNull
  public final TextView tvSing;

  /**
   * Set only through a subclass's setViewModel. getViewModel returns it as stored, which is null
   * until a view model is set.
   */
  @Bindable
  protected SongResultVC mViewModel;

  /**
   * The subclass passes the views by position in this parameter order, so any change to the order
   * here must be matched there. _localFieldCount is the number of observables the subclass may
   * watch.
   */
  protected ActivitySongResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDashResult, View bgResult, ImageView ivBg, ImageView ivGreyPlay, CircleImageView ivHead,
      ImageView ivLeft, ImageView ivListen, ImageView ivRoulette, ImageView ivSing,
      TextView tvFinishTip, TextView tvListen, TextView tvShare, TextView tvSing) {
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
    this.tvShare = tvShare;
    this.tvSing = tvSing;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SongResultVC viewModel);

  @Nullable
  public SongResultVC getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySongResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_song_result, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static ActivitySongResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySongResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_song_result, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_song_result, using the default binding component.
   */
  public static ActivitySongResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument bind, but with an explicit binding component passed through to the
   * base class.
   */
  @Deprecated
  public static ActivitySongResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySongResultBinding)bind(bindingComponent, view, R.layout.activity_song_result);
  }
}
