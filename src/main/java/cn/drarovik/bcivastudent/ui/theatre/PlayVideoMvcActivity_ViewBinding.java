/*
 * Connects PlayVideoMvcActivity's view fields to its layout. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it on the target. For five views
 * it also installs a click listener that forwards to target.clickView. Those views are kept in
 * fields so that unbind can later detach their listeners and clear every field on the target.
 * unbind may run only once per instance.
 */
package cn.drarovik.bcivastudent.ui.theatre;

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

public class PlayVideoMvcActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees the null and throws.
   */
  private PlayVideoMvcActivity target;

  /**
   * Each view field below holds one clicked view so unbind can remove its listener: iv_play here,
   * then iv_collect, tv_speak, iv_left and view.
   */
  private View view2131362065;

  private View view2131362019;

  private View view2131362421;

  private View view2131362033;

  private View view2131362468;

  @UiThread
  public PlayVideoMvcActivity_ViewBinding(PlayVideoMvcActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view. The layout
    // must already be inflated into the window, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoMvcActivity_ViewBinding(final PlayVideoMvcActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent from the layout
    // or the view has the wrong type.
    target.plVideo = Utils.findRequiredViewAsType(source, R.id.pl_video, "field 'plVideo'", TextureView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'clickView'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131362065 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'clickView'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view2131362019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speak, "field 'tvSpeak' and method 'clickView'");
    target.tvSpeak = Utils.castView(view, R.id.tv_speak, "field 'tvSpeak'", TextView.class);
    view2131362421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'mLoadingView'", LinearLayout.class);
    target.tvLoadingView = Utils.findRequiredViewAsType(source, R.id.tv_loading_view, "field 'tvLoadingView'", TextView.class);
    target.groupOperation = Utils.findRequiredViewAsType(source, R.id.group_operation, "field 'groupOperation'", Group.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.groupLoading = Utils.findRequiredViewAsType(source, R.id.group_loading, "field 'groupLoading'", Group.class);
    target.tvLoadingTip = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip, "field 'tvLoadingTip'", TextView.class);
    target.ivLoadingBg = Utils.findRequiredViewAsType(source, R.id.ivLoadingBg, "field 'ivLoadingBg'", ImageView.class);
    // iv_left and view get only a click listener; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'clickView'");
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'clickView'");
    view2131362468 = view;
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
    PlayVideoMvcActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the guard trips on any later call.
    this.target = null;

    target.plVideo = null;
    target.tvPlayTime = null;
    target.tvTotalTime = null;
    target.seekBar = null;
    target.ivPlay = null;
    target.ivCollect = null;
    target.tvSpeak = null;
    target.mLoadingView = null;
    target.tvLoadingView = null;
    target.groupOperation = null;
    target.tvLoading = null;
    target.groupLoading = null;
    target.tvLoadingTip = null;
    target.ivLoadingBg = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131362065.setOnClickListener(null);
    view2131362065 = null;
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362421.setOnClickListener(null);
    view2131362421 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
    view2131362468.setOnClickListener(null);
    view2131362468 = null;
  }
}
