/*
 * Declares the typed view fields and the MyWorksVC variable for the activity_civa_my_works layout,
 * along with static factories that either inflate that layout or bind an already inflated view to
 * it. Storing the view model and scheduling a rebind are left to a subclass through the abstract
 * setViewModel. The factories get the instance from ViewDataBinding.inflateInternal or bind, using
 * the layout id, and cast it to this type.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyWorksVC;

public abstract class ActivityCivaMyWorksBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView bgList;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final ImageView ivLeft;
  @NonNull
  public final RecyclerView rvList1;
  @NonNull
  public final RecyclerView rvList2;
  @NonNull
  public final RecyclerView rvList3;
  @NonNull
  public final TextView tvPointRead;
  @NonNull
  public final TextView tvSentence;
  @NonNull
  public final TextView tvTheatre;
  // variables
  @Bindable
  protected MyWorksVC mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive in this parameter order.
   */
  protected ActivityCivaMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgList, ImageView ivBg, ImageView ivLeft, RecyclerView rvList1,
      RecyclerView rvList2, RecyclerView rvList3, TextView tvPointRead, TextView tvSentence,
      TextView tvTheatre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgList = bgList;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.tvPointRead = tvPointRead;
    this.tvSentence = tvSentence;
    this.tvTheatre = tvTheatre;
  }

  /**
   * Implementations store the view model and schedule a rebind; getViewModel only returns the
   * stored field.
   */
  public abstract void setViewModel(@Nullable MyWorksVC viewModel);

  @Nullable
  public MyWorksVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCivaMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCivaMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_civa_my_works under root and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityCivaMyWorksBinding>inflateInternal(inflater, R.layout.activity_civa_my_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCivaMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCivaMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding.
    return ViewDataBinding.<ActivityCivaMyWorksBinding>inflateInternal(inflater, R.layout.activity_civa_my_works, null, false, component);
  }

  public static ActivityCivaMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCivaMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // view coming from that layout id.
    return (ActivityCivaMyWorksBinding)bind(component, view, R.layout.activity_civa_my_works);
  }
}
