/*
 * Declares the binding type for the item_guide_name layout, with one TextView, tvName, and an
 * ItemGuideNameVC view model whose setter is left to a subclass. The static inflate and bind
 * methods call ViewDataBinding with the item_guide_name layout id and cast the result to this
 * type. When no binding component is given, they use DataBindingUtil's default component.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC;

public abstract class ItemGuideNameBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemGuideNameVC mViewModel;

    /**
     * The subclass passes in its watched-field count and the tvName view taken from its mapped
     * bindings.
     */
    protected ItemGuideNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    public abstract void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC ViewModel);
    /**
     * Returns whatever mViewModel last held, which is null until setViewModel has stored a model.
     */
    @Nullable
    public cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public static ItemGuideNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and then delegates to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGuideNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGuideNameBinding)ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_guide_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGuideNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGuideNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root view.
        return (ItemGuideNameBinding)ViewDataBinding.inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.item_guide_name, null, false, bindingComponent);
    }
    public static ItemGuideNameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideNameBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_guide_name instead of inflating a new one.
        return (ItemGuideNameBinding)bind(bindingComponent, view, cn.drarovik.bcivastudent.R.layout.item_guide_name);
    }

}
