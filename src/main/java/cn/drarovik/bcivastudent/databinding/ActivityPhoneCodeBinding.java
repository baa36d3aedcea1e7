/*
 * Binds the activity_phone_code layout to a PhoneCodeVC view model. It holds final references to
 * etPhone, ivBg, ivLeft, tvGetCode, tvTitle and viewTitle. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id; the short forms only add
 * DataBindingUtil.getDefaultComponent(). ActivityPhoneCodeBindingImpl implements setViewModel and
 * stores into mViewModel, which getViewModel returns.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeVC;

public abstract class ActivityPhoneCodeBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null until setViewModel runs, and is written only through that method, so each change
     * comes with a rebind.
     */
    @Bindable
    protected PhoneCodeVC mViewModel;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewTitle;

    /**
     * The Impl passes 2 for _localFieldCount, for its phonenum and title slots. The views are
     * final once constructed.
     */
    protected ActivityPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, ImageView ivBg, ImageView ivLeft, TextView tvGetCode, TextView tvTitle, View viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.tvGetCode = tvGetCode;
        this.tvTitle = tvTitle;
        this.viewTitle = viewTitle;
    }

    /**
     * An implementation must assign mViewModel and flag the binding dirty, so that the views
     * follow the new model.
     */
    public abstract void setViewModel(@Nullable PhoneCodeVC viewModel);

    @Nullable
    public PhoneCodeVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (ActivityPhoneCodeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_phone_code, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPhoneCodeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_phone_code, null, false, bindingComponent);
    }
    /**
     * The view passed in must be the root of activity_phone_code.
     */
    public static ActivityPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhoneCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPhoneCodeBinding)bind(bindingComponent, view, cn.drarovik.bcivastudent.R.layout.activity_phone_code);
    }
}
