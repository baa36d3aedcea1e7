/*
 * Base type for the song-list screen binding. It holds final references to six views and to the
 * SongListVC view model, and offers static inflate and bind factories that load or attach
 * R.layout.activity_song_list and cast the result to this type. Subclasses supply setViewModel and
 * the code that writes view model values into the views.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.song.viewcontrol.SongListVC;

public abstract class ActivitySongListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgVoice;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final TextView tvBook;

  /**
   * Set only through a subclass's setViewModel. getViewModel returns it as stored, which is null
   * until a view model is set.
   */
  @Bindable
  protected SongListVC mViewModel;

  /**
   * The subclass passes in the view references after locating them in the inflated layout.
   * _localFieldCount tells the base class how many observables it may watch.
   */
  protected ActivitySongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivBgVoice, ImageView ivBook, ImageView ivLeft, RecyclerView rvScene,
      TextView tvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBgVoice = ivBgVoice;
    this.ivBook = ivBook;
    this.ivLeft = ivLeft;
    this.rvScene = rvScene;
    this.tvBook = tvBook;
  }

  public abstract void setViewModel(@Nullable SongListVC viewModel);

  @Nullable
  public SongListVC getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_song_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_song_list, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_song_list, using the default binding component.
   */
  public static ActivitySongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySongListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySongListBinding)bind(bindingComponent, view, R.layout.activity_song_list);
  }
}
