/*
 * Declares the views of the item_list_order layout and a slot for an ItemOrderVC view model. The
 * views are a background image, a book image, two book-name text views and a money text view. It
 * also offers factory methods that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the item_list_order layout id, and the
 * forms without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract,
 * so how the model reaches the views is left to a subclass.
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

import cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemOrderVC;

public abstract class ItemListOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvBookNameBig;
    @NonNull
    public final TextView tvMoney;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a model
     * is assigned.
     */
    @Bindable
    protected ItemOrderVC mViewModel;

    /**
     * The references to the five views are fixed at construction; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected ItemListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivBook
        , TextView tvBookName
        , TextView tvBookNameBig
        , TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBook = ivBook;
        this.tvBookName = tvBookName;
        this.tvBookNameBig = tvBookNameBig;
        this.tvMoney = tvMoney;
    }
    public abstract void setViewModel(@Nullable ItemOrderVC viewModel);

    @Nullable
    public ItemOrderVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // item itself.
        return (ItemListOrderBinding)ViewDataBinding.<ItemListOrderBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_list_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemListOrderBinding)ViewDataBinding.<ItemListOrderBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_list_order, null, false, bindingComponent);
    }
    public static ItemListOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from item_list_order.
        return (ItemListOrderBinding)bind(bindingComponent, view, cn.drarovik.bcivastudent.R.layout.item_list_order);
    }
}
