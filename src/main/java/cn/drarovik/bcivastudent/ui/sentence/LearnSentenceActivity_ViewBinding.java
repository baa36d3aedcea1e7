/*
 * Connects LearnSentenceActivity to its layout through ButterKnife: the constructor looks up each
 * required view, stores it in the activity's fields, and routes taps on the three grey images and
 * the left image to the activity's onClick. The clickable views are also kept here so that unbind
 * can detach their listeners and clear every field it set, which lets the activity and its views
 * be released. unbind is meant to run once, after binding.
 */
package cn.drarovik.bcivastudent.ui.sentence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drarovik.bcivastudent.R;

public class LearnSentenceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private LearnSentenceActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View ivGrey1View;

  private View ivGrey2View;

  private View ivGrey3View;

  private View ivLeftView;

  @UiThread
  public LearnSentenceActivity_ViewBinding(LearnSentenceActivity target) {
    // Binds against the window's decor view, so lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnSentenceActivity_ViewBinding(final LearnSentenceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for the typed variants, if the view has a
    // different class; the quoted description names the field in that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivWordBg = Utils.findRequiredViewAsType(source, R.id.iv_word_bg, "field 'ivWordBg'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
    // For a view that is both a field and a click target, it is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_grey_1, "field 'ivGrey1' and method 'onClick'");
    target.ivGrey1 = Utils.castView(view, R.id.iv_grey_1, "field 'ivGrey1'", ImageView.class);
    ivGrey1View = view;
    // ButterKnife's debouncing listener ignores a tap that comes right after another, before
    // clicks are enabled again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grey_2, "field 'ivGrey2' and method 'onClick'");
    target.ivGrey2 = Utils.castView(view, R.id.iv_grey_2, "field 'ivGrey2'", ImageView.class);
    ivGrey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grey_3, "field 'ivGrey3' and method 'onClick'");
    target.ivGrey3 = Utils.castView(view, R.id.iv_grey_3, "field 'ivGrey3'", ImageView.class);
    ivGrey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChoice1 = Utils.findRequiredViewAsType(source, R.id.iv_choice_1, "field 'ivChoice1'", ImageView.class);
    target.tvChoice1 = Utils.findRequiredViewAsType(source, R.id.tv_choice_1, "field 'tvChoice1'", TextView.class);
    target.ivChoice2 = Utils.findRequiredViewAsType(source, R.id.iv_choice_2, "field 'ivChoice2'", ImageView.class);
    target.tvChoice2 = Utils.findRequiredViewAsType(source, R.id.tv_choice_2, "field 'tvChoice2'", TextView.class);
    target.ivChoice3 = Utils.findRequiredViewAsType(source, R.id.iv_choice_3, "field 'ivChoice3'", ImageView.class);
    target.tvChoice3 = Utils.findRequiredViewAsType(source, R.id.tv_choice_3, "field 'tvChoice3'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.tvSentencePosition = Utils.findRequiredViewAsType(source, R.id.tv_sentence_position, "field 'tvSentencePosition'", TextView.class);
    // The left image is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnSentenceActivity target = this.target;
    // Clearing this.target before any other step makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivWordBg = null;
    target.tvQuestion = null;
    target.tvQuestionAnswer = null;
    target.ivGrey1 = null;
    target.ivGrey2 = null;
    target.ivGrey3 = null;
    target.ivChoice1 = null;
    target.tvChoice1 = null;
    target.ivChoice2 = null;
    target.tvChoice2 = null;
    target.ivChoice3 = null;
    target.tvChoice3 = null;
    target.ivMove = null;
    target.tvSentencePosition = null;

    // Detaching the listeners drops their references to the activity.
    ivGrey1View.setOnClickListener(null);
    ivGrey1View = null;
    ivGrey2View.setOnClickListener(null);
    ivGrey2View = null;
    ivGrey3View.setOnClickListener(null);
    ivGrey3View = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
