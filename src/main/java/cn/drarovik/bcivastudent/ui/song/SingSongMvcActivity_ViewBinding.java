/*
 * Binds SingSongMvcActivity's views by id: thirteen display fields plus ivSing are looked up and
 * typed, and iv_sing, tv_listen and iv_left get debounced listeners that call target.OnClick. The
 * decor view is the default search root. unbind nulls those fourteen fields, detaches the three
 * listeners and throws IllegalStateException if it is called again.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.widgets.RoundProgressBar;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Links SingSongMvcActivity's fields to its layout views and their clicks to OnClick. unbind
 * undoes both.
 */
public class SingSongMvcActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the binding as released.
   */
  private SingSongMvcActivity target;

  /**
   * Held only so unbind can remove their listeners; tv_listen and iv_left have no field on the
   * target.
   */
  private View ivSingView;
  private View tvListenView;
  private View ivLeftView;

  @UiThread
  public SingSongMvcActivity_ViewBinding(SingSongMvcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingSongMvcActivity_ViewBinding(final SingSongMvcActivity target, View source) {
    this.target = target;

    View view;
    target.groupLoading = Utils.findRequiredViewAsType(source, R.id.group_loading, "field 'groupLoading'", Group.class);
    target.tvLoadingTip2 = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip2, "field 'tvLoadingTip2'", TextView.class);
    target.bgSynthesis = Utils.findRequiredViewAsType(source, R.id.bg_synthesis, "field 'bgSynthesis'", ImageView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    // round_pb must be the app's RoundProgressBar; any other view type fails this cast with the
    // field name.
    target.roundPb = Utils.findRequiredViewAsType(source, R.id.round_pb, "field 'roundPb'", RoundProgressBar.class);
    target.tvSynthesis = Utils.findRequiredViewAsType(source, R.id.tv_synthesis, "field 'tvSynthesis'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.groupSing = Utils.findRequiredViewAsType(source, R.id.group_sing, "field 'groupSing'", Group.class);
    target.groupSynthesis = Utils.findRequiredViewAsType(source, R.id.group_synthesis, "field 'groupSynthesis'", Group.class);
    target.lottieBg = Utils.findRequiredViewAsType(source, R.id.lottieBg, "field 'lottieBg'", LottieAnimationView.class);
    target.ivLoadingBg = Utils.findRequiredViewAsType(source, R.id.iv_loading_bg, "field 'ivLoadingBg'", ImageView.class);
    // iv_sing is both a field and a click target, so it is found once, cast, stored and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_sing, "field 'ivSing' and method 'OnClick'");
    target.ivSing = Utils.castView(view, R.id.iv_sing, "field 'ivSing'", ImageView.class);
    ivSingView = view;
    // Debounced: after one click, clicks on any debounced view are ignored until a reset posted to
    // the main thread runs, so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only the click is bound for tv_listen; no target field is set.
    view = Utils.findRequiredView(source, R.id.tv_listen, "method 'OnClick'");
    tvListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'OnClick'");
    ivLeftView = view;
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
    SingSongMvcActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupLoading = null;
    target.tvLoadingTip2 = null;
    target.bgSynthesis = null;
    target.tvEnglish = null;
    target.roundPb = null;
    target.tvSynthesis = null;
    target.tvPlayTime = null;
    target.ivBg = null;
    target.tvCount = null;
    target.groupSing = null;
    target.groupSynthesis = null;
    target.lottieBg = null;
    target.ivLoadingBg = null;
    target.ivSing = null;

    // The listeners capture the target, so they are detached before the references are dropped.
    ivSingView.setOnClickListener(null);
    ivSingView = null;
    tvListenView.setOnClickListener(null);
    tvListenView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
