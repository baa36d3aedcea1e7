/*
 * Declares the view fields and factory methods for the activity_unit_part layout binding. A
 * subclass supplies setViewModel and passes the seven view references through the constructor. The
 * static inflate and bind methods create an instance, either by inflating
 * R.layout.activity_unit_part or by wrapping a view already inflated from it.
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
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.UnitPartVC;

public abstract class ActivityUnitPartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final RecyclerView rvPart;

    @NonNull
    public final TextView tvPointRead;

    @NonNull
    public final TextView tvUnitName;

    @NonNull
    public final TextView tvUnitNum;

    @NonNull
    public final View viewUnit;

    /**
     * Holds the UnitPartVC that the layout binds to. The subclass's setViewModel assigns it, and
     * it stays null until then.
     */
    @Bindable
    protected UnitPartVC mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * arrive already looked up, and this constructor only stores them.
     */
    protected ActivityUnitPartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivLeft, RecyclerView rvPart, TextView tvPointRead, TextView tvUnitName, TextView tvUnitNum, View viewUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.rvPart = rvPart;
        this.tvPointRead = tvPointRead;
        this.tvUnitName = tvUnitName;
        this.tvUnitNum = tvUnitNum;
        this.viewUnit = viewUnit;
    }

    public abstract void setViewModel(@Nullable UnitPartVC viewModel);

    @Nullable
    public UnitPartVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUnitPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, the inflated view
        // is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnitPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnitPartBinding>inflateInternal(inflater, R.layout.activity_unit_part, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnitPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnitPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the resulting root view is not attached anywhere.
        return ViewDataBinding.<ActivityUnitPartBinding>inflateInternal(inflater, R.layout.activity_unit_part, null, false, component);
    }

    public static ActivityUnitPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnitPartBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from activity_unit_part, passing that layout id
        // to the base class.
        return (ActivityUnitPartBinding)bind(component, view, R.layout.activity_unit_part);
    }
}
