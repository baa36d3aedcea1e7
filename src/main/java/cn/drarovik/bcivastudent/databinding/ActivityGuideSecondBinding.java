/*
 * Declares the typed handle for the activity_guide_second layout, exposing twenty views as final
 * fields alongside a nullable GuideSecondVC. Every static inflate and bind factory ends in the
 * framework's inflateInternal or bind with R.layout.activity_guide_second. The forms without a
 * component argument fetch DataBindingUtil's default component first. The constructor only stores
 * views that a subclass has already located and passes the observable slot count up to
 * ViewDataBinding. setViewModel is left abstract, and getViewModel returns whatever a subclass has
 * put in mViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideSecondVC;

public abstract class ActivityGuideSecondBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvChoose1Left;

  @NonNull
  public final TextView tvChoose1Right;

  @NonNull
  public final TextView tvChoose2Left;

  @NonNull
  public final TextView tvChoose2Right;

  @NonNull
  public final TextView tvChoose3Left;

  @NonNull
  public final TextView tvChoose3Right;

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
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewChoose1;

  @NonNull
  public final View viewChoose2;

  @NonNull
  public final View viewChoose3;

  /**
   * Null until a subclass's setViewModel assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected GuideSecondVC mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * may register. The twenty view arguments are stored in the order they arrive, with no binding
   * work done here.
   */
  protected ActivityGuideSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvChoose1Left, TextView tvChoose1Right, TextView tvChoose2Left,
      TextView tvChoose2Right, TextView tvChoose3Left, TextView tvChoose3Right, TextView tvNext,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStepIndex1,
      TextView tvStepIndex2, TextView tvStepIndex3, TextView tvTips, TextView tvTitle, View viewBg,
      View viewChoose1, View viewChoose2, View viewChoose3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvChoose1Left = tvChoose1Left;
    this.tvChoose1Right = tvChoose1Right;
    this.tvChoose2Left = tvChoose2Left;
    this.tvChoose2Right = tvChoose2Right;
    this.tvChoose3Left = tvChoose3Left;
    this.tvChoose3Right = tvChoose3Right;
    this.tvNext = tvNext;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStepIndex1 = tvStepIndex1;
    this.tvStepIndex2 = tvStepIndex2;
    this.tvStepIndex3 = tvStepIndex3;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewChoose1 = viewChoose1;
    this.viewChoose2 = viewChoose2;
    this.viewChoose3 = viewChoose3;
  }

  /**
   * Implemented by a subclass, which has to store the value in mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(@Nullable GuideSecondVC viewModel);

  @Nullable
  public GuideSecondVC getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under an optional parent. When attachToRoot is false, the parent only supplies layout
   * parameters and the caller adds the root later.
   */
  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideSecondBinding>inflateInternal(inflater, R.layout.activity_guide_second, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the returned root still has to be added to a hierarchy
   * by the caller.
   */
  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideSecondBinding>inflateInternal(inflater, R.layout.activity_guide_second, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout instead of inflating a new one.
   */
  public static ActivityGuideSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework's bind returned a binding made for activity_guide_second.
    return (ActivityGuideSecondBinding)bind(component, view, R.layout.activity_guide_second);
  }
}
