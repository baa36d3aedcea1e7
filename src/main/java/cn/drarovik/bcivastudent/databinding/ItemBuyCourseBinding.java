/*
 * Declares the binding type for the item_buy_course layout. It holds seven views with ids as
 * public final fields, plus an ItemBuyCourseVC view model whose setter is left to a concrete
 * subclass. The static inflate and bind methods call ViewDataBinding with the item_buy_course
 * layout id and cast the result to this type. The overloads without a binding component pass
 * DataBindingUtil's default component.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC;

public abstract class ItemBuyCourseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemBuyCourseVC mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, and the views are taken
     * from the subclass's mapped bindings array.
     */
    protected ItemBuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout clAll
        , android.widget.ImageView ivBook
        , android.widget.ImageView ivSelect
        , android.widget.TextView tvBookName
        , android.widget.TextView tvBookNameBig
        , android.widget.TextView tvMoney
        , android.view.View viewBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.ivBook = ivBook;
        this.ivSelect = ivSelect;
        this.tvBookName = tvBookName;
        this.tvBookNameBig = tvBookNameBig;
        this.tvMoney = tvMoney;
        this.viewBg = viewBg;
    }
    /**
     * The shown implementation stores the model, sets its dirty bit, notifies property 1 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC ViewModel);
    @Nullable
    public cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final android.support.constraint.ConstraintLayout clAll;
    @NonNull
    public final android.widget.ImageView ivBook;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.TextView tvBookNameBig;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public static ItemBuyCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and then delegates to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBuyCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBuyCourseBinding)ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_buy_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBuyCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBuyCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // wherever it is needed.
        return (ItemBuyCourseBinding)ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_buy_course, null, false, bindingComponent);
    }
    public static ItemBuyCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBuyCourseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_buy_course instead of inflating a new one.
        return (ItemBuyCourseBinding)bind(bindingComponent, view, cn.drarovik.bcivastudent.R.layout.item_buy_course);
    }

}
