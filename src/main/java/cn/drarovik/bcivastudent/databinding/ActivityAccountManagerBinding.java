/*
 * Declares the typed binding for the account manager layout. It exposes each view that the layout
 * gives an id as a final field, keeps the bound AccountManagerVC, and offers static inflate and
 * bind factories that all resolve to R.layout.activity_account_manager. The concrete subclass
 * supplies setViewModel and does the work of pushing view model values into these views. Callers
 * obtain an instance through the factories rather than the constructor.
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
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.AccountManagerVC;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {

    /**
     * Views are captured once at construction and never reassigned, so they stay valid for the
     * life of this binding.
     */
    @NonNull
    public final View dividerAccount;

    @NonNull
    public final View dividerPhone;

    @NonNull
    public final View dividerPwd;

    @NonNull
    public final View dividerQq;

    @NonNull
    public final View dividerWechat;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvSetPwd;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final View viewAccount;

    @NonNull
    public final View viewPhone;

    @NonNull
    public final View viewPwd;

    @NonNull
    public final View viewQq;

    @NonNull
    public final View viewTitle;

    @NonNull
    public final View viewVersion;

    @NonNull
    public final View viewWechat;

    @Bindable
    protected AccountManagerVC mViewModel;

    /**
     * Receives the views already located by the subclass, in this fixed parameter order.
     * _localFieldCount sizes the slots for the observable fields that the subclass will watch.
     */
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerAccount, View dividerPhone, View dividerPwd, View dividerQq, View dividerWechat
        , ImageView ivLeft, TextView tvAccount, TextView tvLogout, TextView tvQq, TextView tvSetPwd, TextView tvWechat
        , View viewAccount, View viewPhone, View viewPwd, View viewQq, View viewTitle, View viewVersion, View viewWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAccount = dividerAccount;
        this.dividerPhone = dividerPhone;
        this.dividerPwd = dividerPwd;
        this.dividerQq = dividerQq;
        this.dividerWechat = dividerWechat;
        this.ivLeft = ivLeft;
        this.tvAccount = tvAccount;
        this.tvLogout = tvLogout;
        this.tvQq = tvQq;
        this.tvSetPwd = tvSetPwd;
        this.tvWechat = tvWechat;
        this.viewAccount = viewAccount;
        this.viewPhone = viewPhone;
        this.viewPwd = viewPwd;
        this.viewQq = viewQq;
        this.viewTitle = viewTitle;
        this.viewVersion = viewVersion;
        this.viewWechat = viewWechat;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable AccountManagerVC viewModel);

    @Nullable
    public AccountManagerVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountManagerBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAccountManagerBinding) inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate (@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountManagerBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAccountManagerBinding) inflateInternal(inflater, R.layout.activity_account_manager, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view. The view must come from the activity_account_manager layout,
     * because the result is cast to this type.
     */
    public static ActivityAccountManagerBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding bind (@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAccountManagerBinding)bind(bindingComponent, view, R.layout.activity_account_manager);
    }
}
