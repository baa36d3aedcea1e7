/*
 * Abstract binding for the activity_main_course layout. It exposes that layout's views, including
 * the RecyclerView rvUnit, as public final fields, and holds a MainCourseVC view model that the
 * subclass sets through setViewModel. The static inflate and bind factories pass
 * R.layout.activity_main_course to ViewDataBinding; the shorter overloads use DataBindingUtil's
 * default component. Callers reach the views through these fields after inflating or binding.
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
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.MainCourseVC;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityMainCourseBinding extends ViewDataBinding {

    @Bindable
    protected MainCourseVC mViewModel;

    public final ImageView ivBg;

    public final ImageView ivBgVoice;

    public final ImageView ivBook;

    public final ImageView ivLeft;

    public final LottieAnimationView lottieBg;

    public final RecyclerView rvUnit;

    public final TextView tvBook;

    /**
     * The subclass passes the views taken from its mapped bindings array, plus the count of
     * observable fields it tracks.
     */
    protected ActivityMainCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivBgVoice
        , ImageView ivBook
        , ImageView ivLeft
        , LottieAnimationView lottieBg
        , RecyclerView rvUnit
        , TextView tvBook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBgVoice = ivBgVoice;
        this.ivBook = ivBook;
        this.ivLeft = ivLeft;
        this.lottieBg = lottieBg;
        this.rvUnit = rvUnit;
        this.tvBook = tvBook;
    }

    /**
     * Implementations are expected to store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MainCourseVC viewModel);

    @Nullable
    public MainCourseVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main_course into the given parent, attaching it only when attachToRoot
        // is true.
        return (ActivityMainCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_course, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // itself.
        return (ActivityMainCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_course, null, false, component);
    }
    public static ActivityMainCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_main_course view in its binding instead of inflating
        // a new one.
        return (ActivityMainCourseBinding)bind(component, view, R.layout.activity_main_course);
    }
}
