/*
 * Typed binding for the activity_my_collection layout: public final fields expose its images, four
 * RecyclerViews and four TextViews, and mViewModel holds the bound MyCollectionVC. The static
 * inflate and bind methods pass the layout id to the library's inflateInternal or bind and cast
 * the result to this type, so the concrete subclass provides setViewModel. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyCollectionVC;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgList;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final RecyclerView rvList1;
    @NonNull
    public final RecyclerView rvList2;
    @NonNull
    public final RecyclerView rvList3;
    @NonNull
    public final RecyclerView rvList4;
    @NonNull
    public final TextView tvAnime;
    @NonNull
    public final TextView tvListen;
    @NonNull
    public final TextView tvSing;
    @NonNull
    public final TextView tvTheatre;
    /**
     * Written only through the subclass's setViewModel and read by getViewModel; it is null until
     * a view model is set.
     */
    @Bindable
    protected MyCollectionVC mViewModel;

    /**
     * The subclass passes the views in this parameter order. _localFieldCount is how many
     * observable fields it may register with the base class.
     */
    protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgList
        , ImageView ivBg
        , ImageView ivLeft
        , RecyclerView rvList1
        , RecyclerView rvList2
        , RecyclerView rvList3
        , RecyclerView rvList4
        , TextView tvAnime
        , TextView tvListen
        , TextView tvSing
        , TextView tvTheatre
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgList = bgList;
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.rvList1 = rvList1;
        this.rvList2 = rvList2;
        this.rvList3 = rvList3;
        this.rvList4 = rvList4;
        this.tvAnime = tvAnime;
        this.tvListen = tvListen;
        this.tvSing = tvSing;
        this.tvTheatre = tvTheatre;
    }

    /**
     * An implementation must store the view model, mark it dirty and request a rebind so the views
     * reflect it.
     */
    public abstract void setViewModel(@Nullable MyCollectionVC viewModel);

    @Nullable
    public MyCollectionVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot chooses whether the inflated root is added to root
        // or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (ActivityMyCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_my_collection layout, because the layout
     * id is checked against it.
     */
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
    }
}
