/*
 * Defines the binding type for the unit-part list item: the views the layout exposes, the
 * ItemUnitPartVC view model slot, and static factories that inflate item_list_unit_part or bind an
 * already inflated view. The subclass supplies setViewModel and the update logic, and the
 * factories return the binding cast to this type.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.drarovik.bcivastudent.R;

public abstract class ItemListUnitPartBinding extends android.databinding.ViewDataBinding  {

        /**
         * These view fields are non-null and fixed at construction. The subclass passes them in
         * from the array filled by mapBindings.
         */
        @NonNull
    public final android.support.v7.widget.CardView cvPic;
    @NonNull
    public final android.widget.ImageView ivDiamond;
    @NonNull
    public final android.widget.ImageView ivLock;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final android.view.View viewLeft;
    @NonNull
    public final android.view.View viewMask;
    @NonNull
    public final android.view.View viewPart;
        /**
         * Protected, so the subclass's setViewModel and executeBindings can read it. The subclass
         * handles it under variable id 1.
         */
        @Bindable
        protected cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, and the subclass passes
     * 4.
     */
    protected ItemListUnitPartBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.CardView cvPic
        , android.widget.ImageView ivDiamond
        , android.widget.ImageView ivLock
        , android.widget.ImageView ivPic
        , android.view.View viewBg
        , android.view.View viewLeft
        , android.view.View viewMask
        , android.view.View viewPart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPic = cvPic;
        this.ivDiamond = ivDiamond;
        this.ivLock = ivLock;
        this.ivPic = ivPic;
        this.viewBg = viewBg;
        this.viewLeft = viewLeft;
        this.viewMask = viewMask;
        this.viewPart = viewPart;
    }
    /**
     * The subclass implements this and also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC ViewModel);
    @Nullable
    public cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListUnitPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListUnitPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and builds its binding, which the cast takes to be
        // of this type. attachToRoot works as in LayoutInflater.inflate.
        return (ItemListUnitPartBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_unit_part, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListUnitPartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListUnitPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The layout is inflated with no parent and is not attached.
        return (ItemListUnitPartBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_unit_part, null, false, component);
    }
    public static ItemListUnitPartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListUnitPartBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Builds the binding for a view already inflated from this layout.
        return (ItemListUnitPartBinding)bind(component, view, R.layout.item_list_unit_part);
    }
}
