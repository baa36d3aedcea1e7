/*
 * Attaches the views of TheatreReadActivity's layout to the activity's fields and sends taps on
 * eight of them to the activity's single OnClick method. The constructor looks up each view by id
 * under the source view and casts it to the field's type. It also keeps the clickable views in its
 * own fields so that unbind can detach their listeners later. unbind is meant to run once: it
 * nulls the activity's view fields and every listener, and a second call throws
 * IllegalStateException.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.widgets.RoundProgressBar;

public class TheatreReadActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private TheatreReadActivity target;

  /**
   * Kept only so unbind can remove the click listener; ivLeftView and rrView below have no
   * matching activity field and exist for that reason alone.
   */
  private View ivPlayView;
  private View ivPreView;
  private View ivNextView;
  private View ivRecorderView;
  private View ivListenView;
  private View tvSubmitView;
  private View ivLeftView;
  private View rrView;

  @UiThread
  public TheatreReadActivity_ViewBinding(TheatreReadActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheatreReadActivity_ViewBinding(final TheatreReadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.plVideo = Utils.findRequiredViewAsType(source, R.id.pl_video, "field 'plVideo'", TextureView.class);
    // Looked up once and then cast, because the same view both fills ivPlay and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'OnClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debounced listener drops a second tap that arrives before the first is handled, then
    // passes the view on; OnClick tells all eight buttons apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvLrc = Utils.findRequiredViewAsType(source, R.id.tv_lrc, "field 'tvLrc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'OnClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'OnClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recorder, "field 'ivRecorder' and method 'OnClick'");
    target.ivRecorder = Utils.castView(view, R.id.iv_recorder, "field 'ivRecorder'", ImageView.class);
    ivRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivSing = Utils.findRequiredViewAsType(source, R.id.iv_sing, "field 'ivSing'", ImageView.class);
    target.roundPb = Utils.findRequiredViewAsType(source, R.id.round_pb, "field 'roundPb'", RoundProgressBar.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_listen, "field 'ivListen' and method 'OnClick'");
    target.ivListen = Utils.castView(view, R.id.iv_listen, "field 'ivListen'", ImageView.class);
    ivListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivLoadingBg = Utils.findRequiredViewAsType(source, R.id.ivLoadingBg, "field 'ivLoadingBg'", ImageView.class);
    target.tvLoadingTip = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip, "field 'tvLoadingTip'", TextView.class);
    target.groupLoading = Utils.findRequiredViewAsType(source, R.id.group_loading, "field 'groupLoading'", Group.class);
    target.groupSynthesis = Utils.findRequiredViewAsType(source, R.id.group_synthesis, "field 'groupSynthesis'", Group.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tvSynthesis = Utils.findRequiredViewAsType(source, R.id.tv_synthesis, "field 'tvSynthesis'", TextView.class);
    target.bgSynthesis = Utils.findRequiredViewAsType(source, R.id.bg_synthesis, "field 'bgSynthesis'", ImageView.class);
    // No activity field is assigned here; the view only gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'OnClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rr, "method 'OnClick'");
    rrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so any later call finds null and throws.
    TheatreReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree.
    target.ivBg = null;
    target.plVideo = null;
    target.ivPlay = null;
    target.tvLrc = null;
    target.ivPre = null;
    target.ivNext = null;
    target.ivRecorder = null;
    target.ivSing = null;
    target.roundPb = null;
    target.tvPlayTime = null;
    target.ivListen = null;
    target.tvSubmit = null;
    target.ivLoadingBg = null;
    target.tvLoadingTip = null;
    target.groupLoading = null;
    target.groupSynthesis = null;
    target.tvLoading = null;
    target.tvSynthesis = null;
    target.bgSynthesis = null;

    // Removing each listener releases the anonymous class, which holds the activity as target.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivRecorderView.setOnClickListener(null);
    ivRecorderView = null;
    ivListenView.setOnClickListener(null);
    ivListenView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rrView.setOnClickListener(null);
    rrView = null;
  }
}
