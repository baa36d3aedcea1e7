/*
 * Declares the views a bound item_list_buy_book row exposes, a slot for an ItemBuyBookVC view
 * model, and factory methods that produce a binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_list_buy_book layout id. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent(). How setViewModel pushes the
 * model into the views is left to a concrete subclass.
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
import android.widget.TextView;

import cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyBookVC;

public abstract class ItemListBuyBookBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvBookNameBig;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final View viewBg;
    @Bindable
    protected ItemBuyBookVC mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * are stored once here and never change.
     */
    protected ItemListBuyBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAll
        , ImageView ivBook
        , TextView tvBookName
        , TextView tvBookNameBig
        , TextView tvMoney
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.ivBook = ivBook;
        this.tvBookName = tvBookName;
        this.tvBookNameBig = tvBookNameBig;
        this.tvMoney = tvMoney;
        this.viewBg = viewBg;
    }
    public abstract void setViewModel(@Nullable ItemBuyBookVC viewModel);

    @Nullable
    public ItemBuyBookVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListBuyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListBuyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is the newly inflated item.
        return (ItemListBuyBookBinding)ViewDataBinding.<ItemListBuyBookBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_list_buy_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListBuyBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListBuyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return (ItemListBuyBookBinding)ViewDataBinding.<ItemListBuyBookBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_list_buy_book, null, false, bindingComponent);
    }
    public static ItemListBuyBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListBuyBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from item_list_buy_book.
        return (ItemListBuyBookBinding)bind(bindingComponent, view, cn.drarovik.bcivastudent.R.layout.item_list_buy_book);
    }
}
