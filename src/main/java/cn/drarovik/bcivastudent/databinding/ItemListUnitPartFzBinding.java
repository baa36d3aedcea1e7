/*
 * Declares the typed holder for the item_list_unit_part_fz layout: eight named views plus a
 * bindable ItemUnitPartVC view model, with setViewModel left to subclasses. Every static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind with that layout id. When the
 * caller gives no binding component, the default one is used.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC;

public abstract class ItemListUnitPartFzBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewPart;

  /**
   * Read back by getViewModel; the subclass's setViewModel assigns it and also schedules the
   * rebind that pushes its values into the views.
   */
  @Bindable
  protected ItemUnitPartVC mViewModel;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemListUnitPartFzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPic, ImageView ivDiamond, ImageView ivLock, ImageView ivPic, View viewBg,
      View viewLeft, View viewMask, View viewPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPic = cvPic;
    this.ivDiamond = ivDiamond;
    this.ivLock = ivLock;
    this.ivPic = ivPic;
    this.viewBg = viewBg;
    this.viewLeft = viewLeft;
    this.viewMask = viewMask;
    this.viewPart = viewPart;
  }

  public abstract void setViewModel(@Nullable ItemUnitPartVC viewModel);

  @Nullable
  public ItemUnitPartVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListUnitPartFzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload inflates the same layout as the four-argument
    // one; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListUnitPartFzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListUnitPartFzBinding)ViewDataBinding.<ItemListUnitPartFzBinding>inflateInternal(inflater, R.layout.item_list_unit_part_fz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListUnitPartFzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListUnitPartFzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout parameters from a
    // parent.
    return (ItemListUnitPartFzBinding)ViewDataBinding.<ItemListUnitPartFzBinding>inflateInternal(inflater, R.layout.item_list_unit_part_fz, null, false, component);
  }

  public static ItemListUnitPartFzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListUnitPartFzBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the same layout id, and casts the result to
    // this type.
    return (ItemListUnitPartFzBinding)bind(component, view, R.layout.item_list_unit_part_fz);
  }
}
