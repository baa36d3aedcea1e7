/*
 * Declares the binding for the point-read list screen. It holds final references to six views and
 * the @Bindable PointReadListVC slot. Its static inflate and bind factories all end in
 * ViewDataBinding calls with layout activity_point_read_list. The overloads without a component
 * pass DataBindingUtil's default component, and ActivityPointReadListBindingImpl supplies
 * setViewModel and the binding logic.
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
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadListVC;

public abstract class ActivityPointReadListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgVoice;
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final RecyclerView rvScene;
    @NonNull
    public final TextView tvBook;
    @Bindable
    protected PointReadListVC mViewModel;

    /**
     * The subclass passes views already cast from its binding array, plus the number of observable
     * fields it watches. The references are fixed for the binding's lifetime.
     */
    protected ActivityPointReadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivBgVoice
        , ImageView ivBook
        , ImageView ivLeft
        , RecyclerView rvScene
        , TextView tvBook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBgVoice = ivBgVoice;
        this.ivBook = ivBook;
        this.ivLeft = ivLeft;
        this.rvScene = rvScene;
        this.tvBook = tvBook;
    }
    /**
     * Implemented by the subclass so that storing the model also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PointReadListVC viewModel);
    @Nullable
    public PointReadListVC getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the view is not added to it.
     */
    @NonNull
    public static ActivityPointReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPointReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointReadListBinding>inflateInternal(inflater, R.layout.activity_point_read_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPointReadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPointReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters apply and nothing is
        // attached.
        return ViewDataBinding.<ActivityPointReadListBinding>inflateInternal(inflater, R.layout.activity_point_read_list, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast assumes the view came from
     * activity_point_read_list.
     */
    public static ActivityPointReadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPointReadListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPointReadListBinding)bind(component, view, R.layout.activity_point_read_list);
    }
}
