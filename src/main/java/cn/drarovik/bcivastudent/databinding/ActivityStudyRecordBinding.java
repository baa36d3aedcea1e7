/*
 * Declares the typed view handles and the view model slot for the activity_study_record layout,
 * and provides static factories that inflate that layout or attach to a view that already holds
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_study_record, and the short overloads add DataBindingUtil's default component.
 * The concrete subclass fills the final view fields from the inflated views and implements
 * setViewModel. getViewModel returns whatever that subclass last stored in mViewModel.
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
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.StudyRecordVC;

/**
 * Subclasses must hand over every view reference through the constructor, because all view fields
 * are final and are assigned only there.
 */
public abstract class ActivityStudyRecordBinding extends ViewDataBinding {
    /**
     * Non-null view handles: five ImageViews, then TextViews paired as a value view and a matching
     * Title view, for example tvStar with tvStarTitle.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRecord1;
    @NonNull
    public final ImageView ivRecord2;
    @NonNull
    public final ImageView ivRecord3;
    @NonNull
    public final TextView tvCourse;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    public final TextView tvSentence;
    @NonNull
    public final TextView tvSentenceTitle;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvSignTitle;
    @NonNull
    public final TextView tvSing;
    @NonNull
    public final TextView tvSingTitle;
    @NonNull
    public final TextView tvStar;
    @NonNull
    public final TextView tvStarTitle;
    @NonNull
    public final TextView tvStudyDay;
    @NonNull
    public final TextView tvStudyDayTitle;
    @NonNull
    public final TextView tvWord;
    @NonNull
    public final TextView tvWordTitle;
    // variables
    @Bindable
    protected StudyRecordVC mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register; the view arguments follow the same order as the fields.
     */
    protected ActivityStudyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivLeft
        , ImageView ivRecord1
        , ImageView ivRecord2
        , ImageView ivRecord3
        , TextView tvCourse
        , TextView tvCourseTitle
        , TextView tvSentence
        , TextView tvSentenceTitle
        , TextView tvSign
        , TextView tvSignTitle
        , TextView tvSing
        , TextView tvSingTitle
        , TextView tvStar
        , TextView tvStarTitle
        , TextView tvStudyDay
        , TextView tvStudyDayTitle
        , TextView tvWord
        , TextView tvWordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.ivRecord1 = ivRecord1;
        this.ivRecord2 = ivRecord2;
        this.ivRecord3 = ivRecord3;
        this.tvCourse = tvCourse;
        this.tvCourseTitle = tvCourseTitle;
        this.tvSentence = tvSentence;
        this.tvSentenceTitle = tvSentenceTitle;
        this.tvSign = tvSign;
        this.tvSignTitle = tvSignTitle;
        this.tvSing = tvSing;
        this.tvSingTitle = tvSingTitle;
        this.tvStar = tvStar;
        this.tvStarTitle = tvStarTitle;
        this.tvStudyDay = tvStudyDay;
        this.tvStudyDayTitle = tvStudyDayTitle;
        this.tvWord = tvWord;
        this.tvWordTitle = tvWordTitle;
    }

    /**
     * Left abstract so the subclass can store the view model and mark its bindings dirty in one
     * call.
     */
    public abstract void setViewModel(@Nullable StudyRecordVC viewModel);

    /**
     * Returns null until setViewModel has stored a non-null value.
     */
    @Nullable
    public StudyRecordVC getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with the default component, so both overloads end in the
     * same inflateInternal call.
     */
    @NonNull
    public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStudyRecordBinding>inflateInternal(inflater, R.layout.activity_study_record, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses a null root and attachToRoot false, which leaves the caller to add the returned root
     * view to a hierarchy.
     */
    @NonNull
    public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStudyRecordBinding>inflateInternal(inflater, R.layout.activity_study_record, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityStudyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding found for activity_study_record is of this type.
     */
    @Deprecated
    public static ActivityStudyRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStudyRecordBinding)bind(bindingComponent, view, R.layout.activity_study_record);
    }
}
