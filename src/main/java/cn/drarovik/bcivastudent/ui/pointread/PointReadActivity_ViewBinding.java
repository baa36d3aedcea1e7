/*
 * Binds the view fields of PointReadActivity from a root view and sends clicks on five of those
 * views to the activity's single onClick method, then undoes both in unbind. The one-argument
 * constructor uses the window's decor view as the root and delegates to the two-argument one. Each
 * clickable view is also kept in a field of its own, because unbind clears the activity's fields
 * first but still has to detach the listeners afterwards. unbind may run only once, since a second
 * call throws.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drarovik.bcivastudent.R;

public class PointReadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a repeated unbind is detected.
   */
  private PointReadActivity target;

  /**
   * Holds the same view as target.ivLeft, so the listener can still be removed after unbind has
   * nulled the activity field.
   */
  private View ivLeftClickView;

  private View tvMode1ClickView;

  private View tvMode2ClickView;

  private View tvFollowReadClickView;

  private View clAllClickView;

  @UiThread
  public PointReadActivity_ViewBinding(PointReadActivity target) {
    // The decor view contains the whole window, so every id from the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointReadActivity_ViewBinding(final PointReadActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // findRequiredView throws when the id is not found under source, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so onClick
    // does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_1, "field 'tvMode1' and method 'onClick'");
    target.tvMode1 = Utils.castView(view, R.id.tv_mode_1, "field 'tvMode1'", TextView.class);
    tvMode1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_2, "field 'tvMode2' and method 'onClick'");
    target.tvMode2 = Utils.castView(view, R.id.tv_mode_2, "field 'tvMode2'", TextView.class);
    tvMode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_read, "field 'tvFollowRead' and method 'onClick'");
    target.tvFollowRead = Utils.castView(view, R.id.tv_follow_read, "field 'tvFollowRead'", TextView.class);
    tvFollowReadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'clAll' and method 'onClick'");
    target.clAll = Utils.castView(view, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    clAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler, so findRequiredViewAsType finds and casts each one
    // in a single step and no separate view field is kept.
    target.rvSentence = Utils.findRequiredViewAsType(source, R.id.rv_sentence, "field 'rvSentence'", RecyclerView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.clPoint = Utils.findRequiredViewAsType(source, R.id.cl_point, "field 'clPoint'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointReadActivity target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.ivLeft = null;
    target.tvMode1 = null;
    target.tvMode2 = null;
    target.tvFollowRead = null;
    target.clAll = null;
    target.rvSentence = null;
    target.ivPic = null;
    target.clPoint = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity through them.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvMode1ClickView.setOnClickListener(null);
    tvMode1ClickView = null;
    tvMode2ClickView.setOnClickListener(null);
    tvMode2ClickView = null;
    tvFollowReadClickView.setOnClickListener(null);
    tvFollowReadClickView = null;
    clAllClickView.setOnClickListener(null);
    clAllClickView = null;
  }
}
