/*
 * Binds the three views of the loading screen, either from the window's decor view or from a given
 * root, and unbind sets them back to null. There are no click listeners, so unbind only clears
 * fields, and a second unbind throws IllegalStateException.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.drarovik.bcivastudent.R;

public class PointReadLoadingActivity_ViewBinding implements Unbinder {
  private PointReadLoadingActivity target;

  @UiThread
  public PointReadLoadingActivity_ViewBinding(PointReadLoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointReadLoadingActivity_ViewBinding(PointReadLoadingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.bgSynthesis = Utils.findRequiredViewAsType(source, R.id.bg_synthesis, "field 'bgSynthesis'", ImageView.class);
    target.ivSynthesis = Utils.findRequiredViewAsType(source, R.id.iv_synthesis, "field 'ivSynthesis'", ImageView.class);
    target.tvSynthesis = Utils.findRequiredViewAsType(source, R.id.tv_synthesis, "field 'tvSynthesis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointReadLoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgSynthesis = null;
    target.ivSynthesis = null;
    target.tvSynthesis = null;
  }
}
