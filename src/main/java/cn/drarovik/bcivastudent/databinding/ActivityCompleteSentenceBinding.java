/*
 * Holds typed view references for activity_complete_sentence and a CompleteSentenceVC view-model
 * slot. Static factories inflate or attach that layout and return it as this type. A concrete
 * subclass passes every view in through the constructor and implements setViewModel. The fields
 * are final, so each keeps naming the same view for the binding's whole life.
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
import cn.drarovik.bcivastudent.ui.sentence.viewcontrol.CompleteSentenceVC;

public abstract class ActivityCompleteSentenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvNextLeft;

  @NonNull
  public final TextView tvNextRight;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View viewButton;

  @Bindable
  protected CompleteSentenceVC mViewModel;

  /**
   * All views are passed by position, so a subclass must supply them in exactly this order or
   * fields will name the wrong views.
   */
  protected ActivityCompleteSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivBg1, ImageView ivLeft, ImageView ivStar1,
      ImageView ivStar2, ImageView ivStar3, TextView tvContentLeft, TextView tvContentRight,
      TextView tvNextLeft, TextView tvNextRight, TextView tvNum, View viewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivLeft = ivLeft;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvNextLeft = tvNextLeft;
    this.tvNextRight = tvNextRight;
    this.tvNum = tvNum;
    this.viewButton = viewButton;
  }

  public abstract void setViewModel(@Nullable CompleteSentenceVC viewModel);

  /**
   * Returns the model most recently stored in mViewModel, or null if none has been stored.
   */
  @Nullable
  public CompleteSentenceVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_complete_sentence, and the cast holds because that layout's
    // binding extends this class.
    return (ActivityCompleteSentenceBinding)ViewDataBinding.<ActivityCompleteSentenceBinding>inflateInternal(inflater, R.layout.activity_complete_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root itself.
    return (ActivityCompleteSentenceBinding)ViewDataBinding.<ActivityCompleteSentenceBinding>inflateInternal(inflater, R.layout.activity_complete_sentence, null, false, component);
  }

  public static ActivityCompleteSentenceBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteSentenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup pick this layout's binding class before the cast.
    return (ActivityCompleteSentenceBinding)bind(component, view, R.layout.activity_complete_sentence);
  }
}
