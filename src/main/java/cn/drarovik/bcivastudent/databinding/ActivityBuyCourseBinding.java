/*
 * Holds references to the thirteen views of the course-purchase layout and a BuyCourseVC slot. It
 * supplies static factories that inflate activity_buy_course or bind an existing view to it. Views
 * are fixed once the constructor runs, and the view model can be replaced later through the
 * abstract setter, which a subclass implements to schedule a rebind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), while those that take an explicit
 * component are deprecated.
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
import cn.drarovik.bcivastudent.ui.main.viewcontrol.BuyCourseVC;

public abstract class ActivityBuyCourseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBuyDetail;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivMyOrder;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final RecyclerView rvBook;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyTip;
    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final View viewTitle;

    /**
     * Marked bindable so that changes announced for it can be observed. It is null until set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected BuyCourseVC mViewModel;

    /**
     * The local field count goes to the base class, which sizes its table of observable values
     * that the subclass may register for change tracking.
     */
    protected ActivityBuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivBuyDetail, ImageView ivLeft, ImageView ivMyOrder, ImageView ivSelectAll, RecyclerView rvBook, TextView tvBuy, TextView tvMoney, TextView tvMoneyTip, TextView tvSelectAll, View viewBottom, View viewCenter, View viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBuyDetail = ivBuyDetail;
        this.ivLeft = ivLeft;
        this.ivMyOrder = ivMyOrder;
        this.ivSelectAll = ivSelectAll;
        this.rvBook = rvBook;
        this.tvBuy = tvBuy;
        this.tvMoney = tvMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.tvSelectAll = tvSelectAll;
        this.viewBottom = viewBottom;
        this.viewCenter = viewCenter;
        this.viewTitle = viewTitle;
    }

    public abstract void setViewModel(@Nullable BuyCourseVC viewModel);

    @Nullable
    public BuyCourseVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which adds the inflated layout to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBuyCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_course, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated hierarchy is detached and takes no layout parameters from a
        // container.
        return (ActivityBuyCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_course, null, false, component);
    }

    public static ActivityBuyCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for activity_buy_course, so view is expected to
        // be the root of that layout.
        return (ActivityBuyCourseBinding) bind(component, view, R.layout.activity_buy_course);
    }
}
