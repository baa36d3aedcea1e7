/*
 * Abstract binding for item_bind_account that holds the ConstraintLayout clAll, the check icon,
 * the picture frame and a background view, along with an ItemBindAccountVC. A subclass supplies
 * setViewModel and the wiring. Every inflate and bind overload ends in inflateInternal or bind
 * with R.layout.item_bind_account, and uses DataBindingUtil's default component when none is
 * given.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.ItemBindAccountVC;

/**
 * Base binding for item_bind_account: one account row (the clickable root, the check icon, the
 * picture frame and the row background) plus an ItemBindAccountVC view model.
 */
public abstract class ItemBindAccountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivPicBg;
    @NonNull
    public final View viewBg;

    @Bindable
    protected ItemBindAccountVC mViewModel;

    /**
     * _localFieldCount sizes the observable slots the base class tracks. The views arrive already
     * found in the inflated layout, and viewBg is typed as a plain View.
     */
    protected ItemBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAll
        , ImageView ivCheck
        , ImageView ivPicBg
        , View viewBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.ivCheck = ivCheck;
        this.ivPicBg = ivPicBg;
        this.viewBg = viewBg;
    }

    public abstract void setViewModel(@Nullable ItemBindAccountVC viewModel);

    @Nullable
    public ItemBindAccountVC getViewModel() {
        // Null until the subclass's setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_bind_account producing a binding of this type.
        return (ItemBindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bind_account, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated on its own and the caller
        // adds it to its container.
        return (ItemBindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bind_account, null, false, component);
    }
    public static ItemBindAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_bind_account layout for the cast to hold.
        return (ItemBindAccountBinding)bind(component, view, R.layout.item_bind_account);
    }
}
