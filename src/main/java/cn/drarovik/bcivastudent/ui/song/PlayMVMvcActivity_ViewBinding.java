/*
 * Binds PlayMVMvcActivity's views by id from a source view, setting typed fields on the target and
 * giving seven clickable views debounced listeners that all call target.clickView. The
 * one-argument constructor searches the window's decor view. Clickable views are also kept here,
 * so unbind can detach their listeners after nulling the target's fields. A second unbind throws
 * IllegalStateException.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drarovik.bcivastudent.R;

/**
 * Links PlayMVMvcActivity's fields to its layout views and their clicks to clickView. unbind
 * undoes both.
 */
public class PlayMVMvcActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private PlayMVMvcActivity target;

  /**
   * Used only by unbind; tv_sing, view and iv_left have no field on the target, so these are their
   * only handles.
   */
  private View ivPlayView;
  private View ivChangeMvView;
  private View ivListenView;
  private View ivCollectView;
  private View tvSingView;
  private View viewView;
  private View ivLeftView;

  @UiThread
  public PlayMVMvcActivity_ViewBinding(PlayMVMvcActivity target) {
    // The decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayMVMvcActivity_ViewBinding(final PlayMVMvcActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when iv_play is missing, naming both the field and clickView, so a
    // layout change fails at binding time.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'clickView'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until a reset
    // posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The video surface must be a TextureView; another view type under pl_video makes this cast
    // fail with the field name.
    target.plVideo = Utils.findRequiredViewAsType(source, R.id.pl_video, "field 'plVideo'", TextureView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_mv, "field 'ivChangeMv' and method 'clickView'");
    target.ivChangeMv = Utils.castView(view, R.id.iv_change_mv, "field 'ivChangeMv'", ImageView.class);
    ivChangeMvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_listen, "field 'ivListen' and method 'clickView'");
    target.ivListen = Utils.castView(view, R.id.iv_listen, "field 'ivListen'", ImageView.class);
    ivListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'clickView'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.groupOperation = Utils.findRequiredViewAsType(source, R.id.group_operation, "field 'groupOperation'", Group.class);
    target.tvLoadingTip = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip, "field 'tvLoadingTip'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.groupLoading = Utils.findRequiredViewAsType(source, R.id.group_loading, "field 'groupLoading'", Group.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'mLoadingView'", LinearLayout.class);
    // tv_sing gets only a click binding; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_sing, "method 'clickView'");
    tvSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The layout id is literally view, which is why its holder field is viewView.
    view = Utils.findRequiredView(source, R.id.view, "method 'clickView'");
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'clickView'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMVMvcActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field set in the constructor is nulled here.
    target.ivPlay = null;
    target.plVideo = null;
    target.tvPlayTime = null;
    target.seekBar = null;
    target.tvTotalTime = null;
    target.ivChangeMv = null;
    target.ivListen = null;
    target.ivCollect = null;
    target.groupOperation = null;
    target.tvLoadingTip = null;
    target.tvLoading = null;
    target.groupLoading = null;
    target.mLoadingView = null;

    // The listeners capture the target, so they are cleared from each view before the reference is
    // dropped.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivChangeMvView.setOnClickListener(null);
    ivChangeMvView = null;
    ivListenView.setOnClickListener(null);
    ivListenView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvSingView.setOnClickListener(null);
    tvSingView = null;
    viewView.setOnClickListener(null);
    viewView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
