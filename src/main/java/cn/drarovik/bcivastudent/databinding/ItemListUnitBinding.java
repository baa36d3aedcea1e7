/*
 * Declares an abstract binding type for the item_list_unit layout: it exposes fourteen final view
 * references and the current ItemUnitVC. These cover the container, a card, six ImageViews, a
 * TextView and five plain Views. Static inflate and bind methods create or attach a binding for
 * that layout through ViewDataBinding and cast it to this type. The versions without a component
 * argument supply DataBindingUtil's default component. setViewModel is abstract and must be
 * supplied by a subclass.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitVC;

public abstract class ItemListUnitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final CardView cvPic;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final TextView tvUnitName;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewMask;
    @NonNull
    public final View viewStar;
    @NonNull
    public final View viewUnitMask;
    @Bindable
    protected ItemUnitVC mViewModel;

    /**
     * Only stores the views. Six ImageView and five View parameters share types, so arguments out
     * of order still compile but wire the wrong views.
     */
    protected ItemListUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAll
        , CardView cvPic
        , ImageView ivDiamond
        , ImageView ivLock
        , ImageView ivPic
        , ImageView ivStar1
        , ImageView ivStar2
        , ImageView ivStar3
        , TextView tvUnitName
        , View viewBg
        , View viewLeft
        , View viewMask
        , View viewStar
        , View viewUnitMask
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.cvPic = cvPic;
        this.ivDiamond = ivDiamond;
        this.ivLock = ivLock;
        this.ivPic = ivPic;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.tvUnitName = tvUnitName;
        this.viewBg = viewBg;
        this.viewLeft = viewLeft;
        this.viewMask = viewMask;
        this.viewStar = viewStar;
        this.viewUnitMask = viewUnitMask;
    }
    /**
     * An implementation must store into mViewModel for getViewModel to return the new value.
     */
    public abstract void setViewModel(@Nullable ItemUnitVC viewModel);

    @Nullable
    public ItemUnitVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view.
        return ViewDataBinding.<ItemListUnitBinding>inflateInternal(inflater, R.layout.item_list_unit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // view.
        return ViewDataBinding.<ItemListUnitBinding>inflateInternal(inflater, R.layout.item_list_unit, null, false, component);
    }
    public static ItemListUnitBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view against R.layout.item_list_unit and casts it to
        // this type.
        return (ItemListUnitBinding)bind(component, view, R.layout.item_list_unit);
    }
}
