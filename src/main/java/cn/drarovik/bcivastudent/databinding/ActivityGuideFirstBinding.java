/*
 * Declares the typed handle for the activity_guide_first layout. It exposes each identified view
 * as a final field and holds a nullable GuideFirstVC. Every static factory ends in the framework's
 * inflateInternal or bind with R.layout.activity_guide_first, and the forms without a component
 * argument first fetch DataBindingUtil's default component. The constructor only stores views that
 * a subclass has already located and does no binding work. setViewModel is left to the subclass,
 * which has to put the value in mViewModel for getViewModel to return it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC;

public abstract class ActivityGuideFirstBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepIndex1;

  @NonNull
  public final TextView tvStepIndex2;

  @NonNull
  public final TextView tvStepIndex3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Stays null until a subclass's setViewModel assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected GuideFirstVC mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * may register. The view arguments arrive already located and are only stored.
   */
  protected ActivityGuideFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivLeft, TextView tvNext, TextView tvStep1, TextView tvStep2,
      TextView tvStep3, TextView tvStepIndex1, TextView tvStepIndex2, TextView tvStepIndex3,
      TextView tvTips, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivLeft = ivLeft;
    this.tvNext = tvNext;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStepIndex1 = tvStepIndex1;
    this.tvStepIndex2 = tvStepIndex2;
    this.tvStepIndex3 = tvStepIndex3;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable GuideFirstVC viewModel);

  @Nullable
  public GuideFirstVC getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under an optional parent. When attachToRoot is false, the parent only supplies layout
   * parameters and the caller adds the root later.
   */
  @NonNull
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideFirstBinding>inflateInternal(inflater, R.layout.activity_guide_first, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the returned root still has to be added to a hierarchy
   * by the caller.
   */
  @NonNull
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideFirstBinding>inflateInternal(inflater, R.layout.activity_guide_first, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityGuideFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideFirstBinding)bind(component, view, R.layout.activity_guide_first);
  }
}
