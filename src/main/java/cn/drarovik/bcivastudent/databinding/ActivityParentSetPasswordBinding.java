/*
 * Binds the activity_parent_set_password layout to a ParentSetPasswordVC view model. It holds
 * final references to the two password EditTexts, the ivLeft image, the tvConfirm text and the
 * title view. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, always with this layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). ActivityParentSetPasswordBindingImpl supplies
 * setViewModel, which stores the model in mViewModel so that getViewModel can return it.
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

public abstract class ActivityParentSetPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null until setViewModel is called. It is only written through the subclass's
     * setViewModel, so a rebind is always scheduled alongside it.
     */
    @Bindable
    protected cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC mViewModel;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPassword2;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View viewTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2,
     * for password2 and password. The views come from the subclass's mapped bindings array and are
     * final, so they cannot be swapped after construction.
     */
    protected ActivityParentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword, EditText etPassword2, ImageView ivLeft, TextView tvConfirm, View viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etPassword2 = etPassword2;
        this.ivLeft = ivLeft;
        this.tvConfirm = tvConfirm;
        this.viewTitle = viewTitle;
    }

    /**
     * Implementations must assign mViewModel and mark the binding dirty; otherwise getViewModel
     * and the next rebind would see the old model.
     */
    public abstract void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC viewModel);

    @Nullable
    public cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityParentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityParentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is given this layout's id, and that id maps to
        // this binding type.
        return (ActivityParentSetPasswordBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_parent_set_password, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ActivityParentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityParentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityParentSetPasswordBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_parent_set_password, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of
     * activity_parent_set_password, or the cast in the other overload fails.
     */
    public static ActivityParentSetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParentSetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityParentSetPasswordBinding)bind(bindingComponent, view, cn.drarovik.bcivastudent.R.layout.activity_parent_set_password);
    }
}
