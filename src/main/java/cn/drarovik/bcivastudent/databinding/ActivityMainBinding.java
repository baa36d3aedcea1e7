/*
 * Abstract binding for the activity_main layout. It holds public references to that layout's views
 * and the MainActivityVC view model. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.activity_main and return the concrete binding for that layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component. A subclass supplies the
 * views through the constructor and implements setViewModel.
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
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MainActivityVC;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    protected MainActivityVC mViewModel;

    public final ImageView ivBg;

    public final ImageView ivBgVoice;

    public final ImageView ivBuyCourse;

    public final ImageView ivMainCourse;

    public final ImageView ivParent;

    public final CircleImageView ivPic;

    public final ImageView ivPointRead;

    public final ImageView ivSing;

    public final ImageView ivSmallTheatre;

    public final LottieAnimationView lottieBg;

    public final TextView tvBuyCourse;

    public final TextView tvName;

    public final TextView tvParent;

    public final View viewPic;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views come from
     * the subclass's mapped bindings array in a fixed order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivBgVoice
        , ImageView ivBuyCourse
        , ImageView ivMainCourse
        , ImageView ivParent
        , CircleImageView ivPic
        , ImageView ivPointRead
        , ImageView ivSing
        , ImageView ivSmallTheatre
        , LottieAnimationView lottieBg
        , TextView tvBuyCourse
        , TextView tvName
        , TextView tvParent
        , View viewPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBgVoice = ivBgVoice;
        this.ivBuyCourse = ivBuyCourse;
        this.ivMainCourse = ivMainCourse;
        this.ivParent = ivParent;
        this.ivPic = ivPic;
        this.ivPointRead = ivPointRead;
        this.ivSing = ivSing;
        this.ivSmallTheatre = ivSmallTheatre;
        this.lottieBg = lottieBg;
        this.tvBuyCourse = tvBuyCourse;
        this.tvName = tvName;
        this.tvParent = tvParent;
        this.viewPic = viewPic;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable MainActivityVC viewModel);

    @Nullable
    public MainActivityVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main and creates its binding; attachToRoot has the usual
        // LayoutInflater meaning for the given parent.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_main view instead of inflating a new one.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
