/*
 * Declares the typed handle for the activity_guide_finish layout: public final fields for the
 * views, a @Bindable GuideFinishVC view model slot, and static factories that inflate or bind that
 * layout. The fields are filled once by the constructor from the implementation subclass, and
 * setViewModel is left abstract so that subclass decides how assigning a view model marks the
 * views for refresh.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFinishVC;

public abstract class ActivityGuideFinishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final TextView tvBookname1;
    @NonNull
    public final TextView tvCourseTime1;
    @NonNull
    public final TextView tvCourseTime2;
    @NonNull
    public final TextView tvCourseTime3;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final View viewBg;
    @Bindable
    protected GuideFinishVC mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for
     * updateRegistration; each view argument is stored unchanged in the field of the same name.
     */
    protected ActivityGuideFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBook
        , ImageView ivLeft
        , TextView tvBook
        , TextView tvBookname1
        , TextView tvCourseTime1
        , TextView tvCourseTime2
        , TextView tvCourseTime3
        , TextView tvNext
        , TextView tvTips
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBook = ivBook;
        this.ivLeft = ivLeft;
        this.tvBook = tvBook;
        this.tvBookname1 = tvBookname1;
        this.tvCourseTime1 = tvCourseTime1;
        this.tvCourseTime2 = tvCourseTime2;
        this.tvCourseTime3 = tvCourseTime3;
        this.tvNext = tvNext;
        this.tvTips = tvTips;
        this.viewBg = viewBg;
    }

    public abstract void setViewModel(@Nullable GuideFinishVC viewModel);

    @Nullable
    public GuideFinishVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGuideFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The two-argument forms fall back to DataBindingUtil's default component, and all forms
        // end in inflateInternal with R.layout.activity_guide_finish.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGuideFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so layout parameters from a container
        // are not applied.
        return (ActivityGuideFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_finish, null, false, bindingComponent);
    }
    public static ActivityGuideFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideFinishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view and casts the result, so the view must come from the
        // activity_guide_finish layout.
        return (ActivityGuideFinishBinding)bind(bindingComponent, view, cn.drarovik.bcivastudent.R.layout.activity_guide_finish);
    }
}
