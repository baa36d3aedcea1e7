/*
 * Typed binding for the activity_multi_buy layout: public final fields expose each view, and
 * mViewModel holds the bound MultiBuyVC. The static inflate and bind methods pass the layout id to
 * the library's inflateInternal or bind and cast the result to this type, so the concrete subclass
 * provides setViewModel. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MultiBuyVC;

public abstract class ActivityMultiBuyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAli;
    @NonNull
    public final ImageView ivBg;
    /**
     * ivBuy is typed as a TextView, unlike the other iv fields.
     */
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
    public final RecyclerView rvBook;
    @NonNull
    public final TextView tvBuyType;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyTip;
    @NonNull
    public final View viewAli;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final View viewLineAli;
    @NonNull
    public final View viewLineWechat;
    @NonNull
    public final View viewTitle;
    @NonNull
    public final View viewWechat;
    /**
     * Written only through the subclass's setViewModel and read by getViewModel and the binding
     * pass; it is null until a view model is set.
     */
    @Bindable
    protected MultiBuyVC mViewModel;

    /**
     * The subclass passes the views in this parameter order. _localFieldCount tells the base class
     * how many observable fields it may register.
     */
    protected ActivityMultiBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAli
        , ImageView ivBg
        , TextView ivBuy
        , ImageView ivLeft
        , ImageView ivTickAli
        , ImageView ivTickWechat
        , ImageView ivWechat
        , RecyclerView rvBook
        , TextView tvBuyType
        , TextView tvMoney
        , TextView tvMoneyTip
        , View viewAli
        , View viewBottom
        , View viewCenter
        , View viewLineAli
        , View viewLineWechat
        , View viewTitle
        , View viewWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAli = ivAli;
        this.ivBg = ivBg;
        this.ivBuy = ivBuy;
        this.ivLeft = ivLeft;
        this.ivTickAli = ivTickAli;
        this.ivTickWechat = ivTickWechat;
        this.ivWechat = ivWechat;
        this.rvBook = rvBook;
        this.tvBuyType = tvBuyType;
        this.tvMoney = tvMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.viewAli = viewAli;
        this.viewBottom = viewBottom;
        this.viewCenter = viewCenter;
        this.viewLineAli = viewLineAli;
        this.viewLineWechat = viewLineWechat;
        this.viewTitle = viewTitle;
        this.viewWechat = viewWechat;
    }

    /**
     * An implementation must store the view model, mark it dirty and request a rebind so the views
     * pick up its values.
     */
    public abstract void setViewModel(@Nullable MultiBuyVC viewModel);

    @Nullable
    public MultiBuyVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMultiBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot chooses whether the inflated root is added to root
        // or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMultiBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_multi_buy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultiBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root view gets no layout parameters from a
        // container.
        return (ActivityMultiBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_multi_buy, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_multi_buy layout, because the layout id is
     * checked against it.
     */
    public static ActivityMultiBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMultiBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMultiBuyBinding)bind(component, view, R.layout.activity_multi_buy);
    }
}
