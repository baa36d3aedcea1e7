/*
 * Declares typed final references to sixteen views of the activity_civa_baby_info layout, plus a
 * bindable BabyInfoVC view model, and leaves setViewModel to a subclass. Instances come from the
 * static inflate and bind methods. Each delegates to ViewDataBinding with that layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.BabyInfoVC;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCivaBabyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlackboard;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFemale;

  /**
   * Typed as CircleImageView, unlike the other image fields, so the subclass must pass that widget
   * class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivMyWorks;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMyWorks;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNickname2;

  @Bindable
  protected BabyInfoVC mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * are stored one to one and must already be cast to these types.
   */
  protected ActivityCivaBabyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivBlackboard, ImageView ivCollection, ImageView ivFemale,
      CircleImageView ivHead, ImageView ivLeft, ImageView ivMale, ImageView ivMyWorks,
      TextView tvBirth, TextView tvBirthday, TextView tvCollection, TextView tvFemale,
      TextView tvMale, TextView tvMyWorks, TextView tvNickname, TextView tvNickname2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBlackboard = ivBlackboard;
    this.ivCollection = ivCollection;
    this.ivFemale = ivFemale;
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.ivMale = ivMale;
    this.ivMyWorks = ivMyWorks;
    this.tvBirth = tvBirth;
    this.tvBirthday = tvBirthday;
    this.tvCollection = tvCollection;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvMyWorks = tvMyWorks;
    this.tvNickname = tvNickname;
    this.tvNickname2 = tvNickname2;
  }

  public abstract void setViewModel(@Nullable BabyInfoVC viewModel);

  @Nullable
  public BabyInfoVC getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityCivaBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCivaBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_civa_baby_info; the explicit type argument gives the result this
    // class's type.
    return ViewDataBinding.<ActivityCivaBabyInfoBinding>inflateInternal(inflater, R.layout.activity_civa_baby_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCivaBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCivaBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<ActivityCivaBabyInfoBinding>inflateInternal(inflater, R.layout.activity_civa_baby_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_civa_baby_info layout.
   */
  public static ActivityCivaBabyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCivaBabyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning this class's binding for that layout id.
    return (ActivityCivaBabyInfoBinding)bind(component, view, R.layout.activity_civa_baby_info);
  }
}
