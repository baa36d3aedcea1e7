/*
 * Declares the typed binding for the activity_course_share layout. A subclass passes the layout's
 * views into the protected constructor, which stores them in public final fields, one per view, in
 * a fixed parameter order. mViewModel holds the CourseShareVC, set through the abstract
 * setViewModel and read back by getViewModel. The static inflate methods create a binding from
 * R.layout.activity_course_share, and the static bind methods attach one to an existing root, each
 * casting the result to this type.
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
import cn.drarovik.bcivastudent.ui.share.viewcontrol.CourseShareVC;
import cn.drarovik.bcivastudent.widgets.RoundRectLayout;

public abstract class ActivityCourseShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgPopup;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivFlower;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final ImageView ivSentence;
    @NonNull
    public final ImageView ivSing;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivWatch;
    @NonNull
    public final ImageView ivWord;
    /**
     * Typed as the app's own RoundRectLayout, so the view with this role in the layout must be of
     * that class for the cast in a subclass to succeed.
     */
    @NonNull
    public final RoundRectLayout rr;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAppTip;
    @NonNull
    public final TextView tvSentence1;
    @NonNull
    public final TextView tvSentence2;
    @NonNull
    public final TextView tvSentenceNum;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvSing1;
    @NonNull
    public final TextView tvSing2;
    @NonNull
    public final TextView tvSingNum;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWatch1;
    @NonNull
    public final TextView tvWatch2;
    @NonNull
    public final TextView tvWatchNum;
    @NonNull
    public final TextView tvWord1;
    @NonNull
    public final TextView tvWord2;
    @NonNull
    public final TextView tvWordNum;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewNum;
    @NonNull
    public final View viewTitle;
    /**
     * Marked bindable so model changes can be announced to observers of this binding; it stays
     * null until a model is set.
     */
    @Bindable
    protected CourseShareVC mViewModel;

    /**
     * Thirty-five views arrive by position. A subclass must pass them in exactly this order,
     * because adjacent parameters of the same type would be swapped silently.
     */
    protected ActivityCourseShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgPopup
        , ImageView ivBg
        , ImageView ivFlower
        , ImageView ivFrame
        , ImageView ivLeft
        , ImageView ivPlay
        , ImageView ivQrcode
        , ImageView ivSentence
        , ImageView ivSing
        , ImageView ivStar1
        , ImageView ivStar2
        , ImageView ivStar3
        , ImageView ivWatch
        , ImageView ivWord
        , RoundRectLayout rr
        , TextView tvAppName
        , TextView tvAppTip
        , TextView tvSentence1
        , TextView tvSentence2
        , TextView tvSentenceNum
        , TextView tvShare
        , TextView tvSing1
        , TextView tvSing2
        , TextView tvSingNum
        , TextView tvTip
        , TextView tvTitle
        , TextView tvWatch1
        , TextView tvWatch2
        , TextView tvWatchNum
        , TextView tvWord1
        , TextView tvWord2
        , TextView tvWordNum
        , View viewBottom
        , View viewNum
        , View viewTitle
    ) {
        // _localFieldCount sizes the observable slots the subclass will register with the base
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPopup = bgPopup;
        this.ivBg = ivBg;
        this.ivFlower = ivFlower;
        this.ivFrame = ivFrame;
        this.ivLeft = ivLeft;
        this.ivPlay = ivPlay;
        this.ivQrcode = ivQrcode;
        this.ivSentence = ivSentence;
        this.ivSing = ivSing;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivWatch = ivWatch;
        this.ivWord = ivWord;
        this.rr = rr;
        this.tvAppName = tvAppName;
        this.tvAppTip = tvAppTip;
        this.tvSentence1 = tvSentence1;
        this.tvSentence2 = tvSentence2;
        this.tvSentenceNum = tvSentenceNum;
        this.tvShare = tvShare;
        this.tvSing1 = tvSing1;
        this.tvSing2 = tvSing2;
        this.tvSingNum = tvSingNum;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvWatch1 = tvWatch1;
        this.tvWatch2 = tvWatch2;
        this.tvWatchNum = tvWatchNum;
        this.tvWord1 = tvWord1;
        this.tvWord2 = tvWord2;
        this.tvWordNum = tvWordNum;
        this.viewBottom = viewBottom;
        this.viewNum = viewNum;
        this.viewTitle = viewTitle;
    }

    /**
     * Subclasses decide how storing the model schedules a view update.
     */
    public abstract void setViewModel(@Nullable CourseShareVC viewModel);

    @Nullable
    public CourseShareVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_course_share being mapped to this binding class.
        return (ActivityCourseShareBinding)inflateInternal(inflater, R.layout.activity_course_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null root and false, so the view is not attached anywhere.
        return (ActivityCourseShareBinding)inflateInternal(inflater, R.layout.activity_course_share, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_course_share layout.
     */
    public static ActivityCourseShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCourseShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base lookup for this layout id and casts the binding it returns.
        return (ActivityCourseShareBinding)bind(component, view, R.layout.activity_course_share);
    }
}
