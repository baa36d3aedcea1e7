/*
 * Declares the theatre-guidance screen's view references and its TheatreGuidanceVC view model,
 * plus static inflate and bind methods that return the concrete binding for
 * R.layout.activity_theatre_guidance. The constructor only stores the views its subclass passes
 * in; the subclass supplies setViewModel and the logic that fills the views.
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

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreGuidanceVC;

public abstract class ActivityTheatreGuidanceBinding extends ViewDataBinding {
    /**
     * These are public so screens can reach the views directly; each is fixed once at construction
     * from the subclass's mapped array.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivLock1;
    @NonNull
    public final ImageView ivLock2;
    @NonNull
    public final ImageView ivLock3;
    @NonNull
    public final ImageView ivPic1;
    @NonNull
    public final ImageView ivPic2;
    @NonNull
    public final ImageView ivPic3;
    @NonNull
    public final View viewBg1;
    @NonNull
    public final View viewBg2;
    @NonNull
    public final View viewBg3;
    @NonNull
    public final View viewMask1;
    @NonNull
    public final View viewMask2;
    @NonNull
    public final View viewMask3;
    @NonNull
    public final View viewPart1;
    @NonNull
    public final View viewPart2;
    @NonNull
    public final View viewPart3;
    @Bindable
    protected TheatreGuidanceVC mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. The
     * views arrive already cast and must come in this parameter order.
     */
    protected ActivityTheatreGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, ImageView ivLeft, ImageView ivLock1, ImageView ivLock2, ImageView ivLock3,
        ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, View viewBg1, View viewBg2, View viewBg3,
        View viewMask1, View viewMask2, View viewMask3, View viewPart1, View viewPart2, View viewPart3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.ivLock1 = ivLock1;
        this.ivLock2 = ivLock2;
        this.ivLock3 = ivLock3;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.viewBg1 = viewBg1;
        this.viewBg2 = viewBg2;
        this.viewBg3 = viewBg3;
        this.viewMask1 = viewMask1;
        this.viewMask2 = viewMask2;
        this.viewMask3 = viewMask3;
        this.viewPart1 = viewPart1;
        this.viewPart2 = viewPart2;
        this.viewPart3 = viewPart3;
    }

    /**
     * The shown subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TheatreGuidanceVC viewModel);

    @Nullable
    public TheatreGuidanceVC getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and defers to the four-argument form; attachToRoot decides
     * whether the inflated tree is added to root.
     */
    @NonNull
    public static ActivityTheatreGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTheatreGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for it, cast to this
        // type.
        return (ActivityTheatreGuidanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_theatre_guidance, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityTheatreGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTheatreGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTheatreGuidanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_theatre_guidance, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ActivityTheatreGuidanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTheatreGuidanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityTheatreGuidanceBinding)bind(bindingComponent, view, R.layout.activity_theatre_guidance);
    }
}
