/*
 * Declares the view references and the view model slot for the activity_guide_third layout, and
 * the static entry points that create a binding for it. The inflate overloads inflate that layout
 * and return its binding, attaching it to root only when attachToRoot is true. The bind overloads
 * wrap an already inflated view of the same layout. Subclasses supply setViewModel and the logic
 * that pushes view model state into these views.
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

import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC;

/**
 * Every view field is final and set once in the constructor, so a layout change means changing the
 * constructor's parameter list as well.
 */
public abstract class ActivityGuideThirdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final TextView tvChoose1;
    @NonNull
    public final TextView tvChoose2;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final TextView tvStepIndex1;
    @NonNull
    public final TextView tvStepIndex2;
    @NonNull
    public final TextView tvStepIndex3;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBg;
    /**
     * Read by subclasses during binding; it stays null until setViewModel is called.
     */
    @Bindable
    protected GuideThirdVC mViewModel;

    /**
     * _localFieldCount is the number of observable fields a subclass may register. The views
     * arrive already cast and in this parameter order, and the subclass is responsible for that
     * order.
     */
    protected ActivityGuideThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , TextView tvChoose1
        , TextView tvChoose2
        , TextView tvNext
        , TextView tvStep1
        , TextView tvStep2
        , TextView tvStep3
        , TextView tvStepIndex1
        , TextView tvStepIndex2
        , TextView tvStepIndex3
        , TextView tvTips
        , TextView tvTitle
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.tvChoose1 = tvChoose1;
        this.tvChoose2 = tvChoose2;
        this.tvNext = tvNext;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStepIndex1 = tvStepIndex1;
        this.tvStepIndex2 = tvStepIndex2;
        this.tvStepIndex3 = tvStepIndex3;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }
    /**
     * Subclasses store the model, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC viewModel);
    @Nullable
    public cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC getViewModel() {
        // Returns the last model passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityGuideThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_guide_third and creates the binding for it; the cast
        // assumes that layout yields this binding type.
        return (ActivityGuideThirdBinding)ViewDataBinding.<ActivityGuideThirdBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_guide_third, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuideThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag mean the root view comes back detached.
        return (ActivityGuideThirdBinding)ViewDataBinding.<ActivityGuideThirdBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_guide_third, null, false, component);
    }
    public static ActivityGuideThirdBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_guide_third layout, because the
        // layout id is passed along to the base bind.
        return (ActivityGuideThirdBinding)bind(component, view, cn.drarovik.bcivastudent.R.layout.activity_guide_third);
    }
}
