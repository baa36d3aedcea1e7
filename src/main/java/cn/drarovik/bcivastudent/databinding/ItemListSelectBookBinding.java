/*
 * Declares an abstract binding type for the item_list_select_book layout: it holds final
 * references to six of its views and the current ItemSelectBookVC. Static inflate and bind methods
 * create or attach a binding for that layout through ViewDataBinding and cast the result to this
 * type. The versions without a component argument pass DataBindingUtil's default component on to
 * the deprecated versions that take one. setViewModel is left to a subclass.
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

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemSelectBookVC;

public abstract class ItemListSelectBookBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewRight;
    @NonNull
    public final View viewTick;
    @Bindable
    protected ItemSelectBookVC mViewModel;

    /**
     * Only stores the views. The caller must pass them in this parameter order, because three
     * share the type View and a swap would still compile.
     */
    protected ItemListSelectBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAll
        , ImageView ivBook
        , TextView tvBookName
        , View viewLeft
        , View viewRight
        , View viewTick
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.ivBook = ivBook;
        this.tvBookName = tvBookName;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.viewTick = viewTick;
    }
    public abstract void setViewModel(@Nullable ItemSelectBookVC viewModel);

    /**
     * Returns the last value set, or null before any setViewModel call.
     */
    @Nullable
    public ItemSelectBookVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListSelectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSelectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemListSelectBookBinding>inflateInternal(inflater, R.layout.item_list_select_book, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSelectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ItemListSelectBookBinding>inflateInternal(inflater, R.layout.item_list_select_book, null, false, component);
    }
    public static ItemListSelectBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSelectBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout, instead of inflating a
        // new one.
        return (ItemListSelectBookBinding)bind(component, view, R.layout.item_list_select_book);
    }
}
