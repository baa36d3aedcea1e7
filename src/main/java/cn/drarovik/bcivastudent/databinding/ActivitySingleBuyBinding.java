/*
 * Declares the binding for the activity_single_buy layout. It holds 23 non-null view references
 * that the constructor stores once, a bindable SingleBuyVC view model whose setter a subclass
 * supplies, and static factories that inflate or bind the layout. The overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with the layout id. ivBuy is declared as a
 * TextView, not an ImageView.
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
import cn.drarovik.bcivastudent.ui.main.viewcontrol.SingleBuyVC;

public abstract class ActivitySingleBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView ivBuy;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTickAli;

  @NonNull
  public final ImageView ivTickWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvBookMoney;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNameBig;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final View viewAli;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAli;

  @NonNull
  public final View viewLineWechat;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewWechat;

  @Bindable
  protected SingleBuyVC mViewModel;

  /**
   * Parameters come in the same order as the fields; the subclass supplies the views it located
   * and the number of observable fields it may register.
   */
  protected ActivitySingleBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAli, ImageView ivBg, ImageView ivBook, TextView ivBuy, ImageView ivLeft,
      ImageView ivTickAli, ImageView ivTickWechat, ImageView ivWechat, TextView tvBookMoney,
      TextView tvBookName, TextView tvBookNameBig, TextView tvBuyType, TextView tvMoney,
      TextView tvMoneyTip, View viewAli, View viewBg, View viewBottom, View viewCenter,
      View viewLine, View viewLineAli, View viewLineWechat, View viewTitle, View viewWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAli = ivAli;
    this.ivBg = ivBg;
    this.ivBook = ivBook;
    this.ivBuy = ivBuy;
    this.ivLeft = ivLeft;
    this.ivTickAli = ivTickAli;
    this.ivTickWechat = ivTickWechat;
    this.ivWechat = ivWechat;
    this.tvBookMoney = tvBookMoney;
    this.tvBookName = tvBookName;
    this.tvBookNameBig = tvBookNameBig;
    this.tvBuyType = tvBuyType;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.viewAli = viewAli;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
    this.viewLineAli = viewLineAli;
    this.viewLineWechat = viewLineWechat;
    this.viewTitle = viewTitle;
    this.viewWechat = viewWechat;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule a rebind of the views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable SingleBuyVC viewModel);

  @Nullable
  public SingleBuyVC getViewModel() {
    // Null until a view model has been set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySingleBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleBuyBinding>inflateInternal(inflater, R.layout.activity_single_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ActivitySingleBuyBinding>inflateInternal(inflater, R.layout.activity_single_buy, null, false, component);
  }

  public static ActivitySingleBuyBinding bind(@NonNull View view) {
    // Uses the default component, like the matching inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_single_buy layout; the result is cast to
    // this type.
    return (ActivitySingleBuyBinding)bind(component, view, R.layout.activity_single_buy);
  }
}
