/*
 * Declares the typed binding for the activity_civa_theatre_list layout. It keeps the six id'd
 * views as final fields and a CivaTheatreListVC as the bindable model, and leaves setViewModel and
 * the view updates to a concrete subclass. Callers get an instance through the inflate overloads
 * or bind. Each of these hands the layout id to ViewDataBinding, which builds the matching
 * subclass. The overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent().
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
import cn.drarovik.bcivastudent.ui.theatre.viewcontrol.CivaTheatreListVC;

/**
 * Base type for the theatre list screen binding. It exposes the views that have ids and the bound
 * CivaTheatreListVC.
 */
public abstract class ActivityCivaTheatreListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgVoice;
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final RecyclerView rvScene;
    @NonNull
    public final TextView tvBook;
    @Bindable
    protected CivaTheatreListVC mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityCivaTheatreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivBgVoice
        , ImageView ivBook
        , ImageView ivLeft
        , RecyclerView rvScene
        , TextView tvBook
    ) {
        // The parent is given _localFieldCount before any view field is stored, and later uses it
        // for the observable registrations the subclass makes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBgVoice = ivBgVoice;
        this.ivBook = ivBook;
        this.ivLeft = ivLeft;
        this.rvScene = rvScene;
        this.tvBook = tvBook;
    }
    /**
     * The concrete binding decides how the views react to a new model; getViewModel only returns
     * the stored field, which is null until a model is set.
     */
    public abstract void setViewModel(@Nullable CivaTheatreListVC viewModel);
    @Nullable
    public CivaTheatreListVC getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityCivaTheatreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCivaTheatreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step. With attachToRoot false,
        // root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<ActivityCivaTheatreListBinding>inflateInternal(inflater, R.layout.activity_civa_theatre_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCivaTheatreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCivaTheatreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the returned binding's root is detached and the caller must
        // attach it, for example as the content view.
        return ViewDataBinding.<ActivityCivaTheatreListBinding>inflateInternal(inflater, R.layout.activity_civa_theatre_list, null, false, component);
    }
    /**
     * Binds an already inflated view, which must come from activity_civa_theatre_list.
     */
    public static ActivityCivaTheatreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCivaTheatreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected bind finds or builds the binding for this layout id. The cast holds only
        // if the view really came from activity_civa_theatre_list.
        return (ActivityCivaTheatreListBinding)bind(component, view, R.layout.activity_civa_theatre_list);
    }
}
