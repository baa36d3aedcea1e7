/*
 * Holds the view references and the view model slot for the account-binding layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with the activity_bind_account
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Views
 * are fixed once the constructor runs, while the view model can be swapped later through the
 * abstract setter, which a subclass must implement to schedule a rebind.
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
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.BindAccountVC;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivNoAccount;
    @NonNull
    public final RecyclerView rvAccount;
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View viewTitle;

    /**
     * Marked bindable so that changes announced for this property can be observed. getViewModel
     * returns it as is, and it stays null until a view model is set.
     */
    @Bindable
    protected BindAccountVC mViewModel;

    /**
     * The local field count tells the base class how many observable values the subclass may
     * register for change tracking.
     */
    protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, ImageView ivNoAccount, RecyclerView rvAccount, TextView tvConfirm, View viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivNoAccount = ivNoAccount;
        this.rvAccount = rvAccount;
        this.tvConfirm = tvConfirm;
        this.viewTitle = viewTitle;
    }

    public abstract void setViewModel(@Nullable BindAccountVC viewModel);

    @Nullable
    public BindAccountVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached hierarchy whose layout parameters
        // are not taken from any container.
        return (ActivityBindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
    }

    public static ActivityBindAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a hierarchy inflated from
        // activity_bind_account.
        return (ActivityBindAccountBinding) bind(component, view, R.layout.activity_bind_account);
    }
}
