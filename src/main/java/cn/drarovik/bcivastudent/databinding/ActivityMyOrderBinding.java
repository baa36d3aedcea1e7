/*
 * Declares the typed binding for the activity_my_order layout. It holds ivLeft, rvOrder and
 * tvTitle as final fields and a MyOrderVC as the bindable model. A concrete subclass implements
 * setViewModel and the view updates. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds that subclass. The overloads without a component take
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
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MyOrderVC;

/**
 * Base type for the activity_my_order layout. It holds each view that has an id, plus the
 * MyOrderVC variable.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected MyOrderVC mViewModel;

    /**
     * The views must be passed in exactly this order. _localFieldCount is the number of
     * observables the subclass will register.
     */
    protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , RecyclerView rvOrder
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.rvOrder = rvOrder;
        this.tvTitle = tvTitle;
    }

    /**
     * This is abstract, so the reaction to a new model lives in the concrete binding. getViewModel
     * only returns the stored field, which is null until a model is set.
     */
    public abstract void setViewModel(@Nullable MyOrderVC viewModel);

    @Nullable
    public MyOrderVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated view is not added to root; root supplies only the
        // layout params.
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent at all, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, bindingComponent);
    }
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from activity_my_order.
        return (ActivityMyOrderBinding)bind(bindingComponent, view, R.layout.activity_my_order);
    }
}
