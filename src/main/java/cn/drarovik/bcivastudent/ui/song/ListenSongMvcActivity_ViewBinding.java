/*
 * Binds ListenSongMvcActivity's views by id from a source view, setting typed fields on the target
 * and giving eight clickable views debounced listeners that all call target.OnClick. The
 * one-argument constructor searches the window's decor view. Each clickable view is also kept in a
 * field here, so unbind can detach its listener after nulling the target's fields. unbind works
 * once; a second call throws IllegalStateException.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drarovik.bcivastudent.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Links ListenSongMvcActivity's fields to its layout views and their clicks to OnClick. unbind
 * undoes both.
 */
public class ListenSongMvcActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as released.
   */
  private ListenSongMvcActivity target;

  /**
   * Kept only for unbind; iv_left and iv_reduce have no field on the target, so their entries here
   * are the only handles to them.
   */
  private View ivRouletteView;
  private View ivPlayView;
  private View ivCollectView;
  private View tvSingView;
  private View ivMvView;
  private View ivManMvView;
  private View ivLeftView;
  private View ivReduceView;

  @UiThread
  public ListenSongMvcActivity_ViewBinding(ListenSongMvcActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenSongMvcActivity_ViewBinding(final ListenSongMvcActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field, so a layout change fails at binding time.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.lottieBg = Utils.findRequiredViewAsType(source, R.id.lottieBg, "field 'lottieBg'", LottieAnimationView.class);
    // A view that is both a field and a click target is found once, cast, stored for unbind and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_roulette, "field 'ivRoulette' and method 'OnClick'");
    target.ivRoulette = Utils.castView(view, R.id.iv_roulette, "field 'ivRoulette'", ImageView.class);
    ivRouletteView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a reset it posts to the
    // main thread has run, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // group_lrc is bound as a ConstraintLayout, while group_roulette and group_loading are
    // constraint Groups; the casts must match the layout.
    target.groupLrc = Utils.findRequiredViewAsType(source, R.id.group_lrc, "field 'groupLrc'", ConstraintLayout.class);
    target.groupRoulette = Utils.findRequiredViewAsType(source, R.id.group_roulette, "field 'groupRoulette'", Group.class);
    target.tvLrc = Utils.findRequiredViewAsType(source, R.id.tv_lrc, "field 'tvLrc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'OnClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'OnClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sing, "field 'tvSing' and method 'OnClick'");
    target.tvSing = Utils.castView(view, R.id.tv_sing, "field 'tvSing'", TextView.class);
    tvSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mv, "field 'ivMv' and method 'OnClick'");
    target.ivMv = Utils.castView(view, R.id.iv_mv, "field 'ivMv'", ImageView.class);
    ivMvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_man_mv, "field 'ivManMv' and method 'OnClick'");
    target.ivManMv = Utils.castView(view, R.id.iv_man_mv, "field 'ivManMv'", ImageView.class);
    ivManMvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.groupLoading = Utils.findRequiredViewAsType(source, R.id.group_loading, "field 'groupLoading'", Group.class);
    target.ivLoadingBg = Utils.findRequiredViewAsType(source, R.id.iv_loading_bg, "field 'ivLoadingBg'", ImageView.class);
    target.tvLoadingTip1 = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip1, "field 'tvLoadingTip1'", TextView.class);
    target.tvLoadingTip2 = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip2, "field 'tvLoadingTip2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only the click is bound for iv_left; the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'OnClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same as iv_left: click only, no target field.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'OnClick'");
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenSongMvcActivity target = this.target;
    // A second unbind fails loudly instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above catches any later call.
    this.target = null;

    // Every field this binding set on the target is nulled, so the activity no longer holds the
    // views.
    target.ivBg = null;
    target.lottieBg = null;
    target.ivRoulette = null;
    target.groupLrc = null;
    target.groupRoulette = null;
    target.tvLrc = null;
    target.ivPlay = null;
    target.seekBar = null;
    target.ivCollect = null;
    target.tvSing = null;
    target.ivMv = null;
    target.ivManMv = null;
    target.tvPlayTime = null;
    target.tvTotalTime = null;
    target.groupLoading = null;
    target.ivLoadingBg = null;
    target.tvLoadingTip1 = null;
    target.tvLoadingTip2 = null;
    target.tvTitle = null;

    // The listeners capture the target, so they are removed from each view before the reference is
    // dropped.
    ivRouletteView.setOnClickListener(null);
    ivRouletteView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvSingView.setOnClickListener(null);
    tvSingView = null;
    ivMvView.setOnClickListener(null);
    ivMvView = null;
    ivManMvView.setOnClickListener(null);
    ivManMvView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
  }
}
