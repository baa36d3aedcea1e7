/*
 * Holds the view handles and view model slot for the activity_test_word layout and offers inflate
 * and bind factories over it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_test_word, and the short overloads add DataBindingUtil's default component.
 * setViewModel is left to a subclass, while getViewModel only reads the stored TestWordVC.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC;

/**
 * All eight views are final and are assigned once, in the constructor.
 */
public abstract class ActivityTestWordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView ivWordBg;
    @NonNull
    public final TextView tvWord;
    @NonNull
    public final RelativeLayout viewPic1;
    @NonNull
    public final RelativeLayout viewPic2;
    @NonNull
    public final RelativeLayout viewPic3;
    // variables
    @Bindable
    protected TestWordVC mViewModel;

    /**
     * Argument order must match the field order: four ImageViews, then the word TextView, then
     * viewPic1 to viewPic3. _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ActivityTestWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivLeft
        , ImageView ivVoice
        , ImageView ivWordBg
        , TextView tvWord
        , RelativeLayout viewPic1
        , RelativeLayout viewPic2
        , RelativeLayout viewPic3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.ivVoice = ivVoice;
        this.ivWordBg = ivWordBg;
        this.tvWord = tvWord;
        this.viewPic1 = viewPic1;
        this.viewPic2 = viewPic2;
        this.viewPic3 = viewPic3;
    }

    /**
     * getViewModel reads only mViewModel, so what it returns depends on what the implementation
     * stores there.
     */
    public abstract void setViewModel(@Nullable TestWordVC viewModel);

    @Nullable
    public TestWordVC getViewModel() {
        return mViewModel;
    }

    /**
     * Takes the same path as the four-argument form, with the default component supplied.
     */
    @NonNull
    public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflation overloads pass the same layout id, so they produce the same view tree and
        // differ only in parent and component.
        return ViewDataBinding.<ActivityTestWordBinding>inflateInternal(inflater, R.layout.activity_test_word, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityTestWordBinding>inflateInternal(inflater, R.layout.activity_test_word, null, false, bindingComponent);
    }
    public static ActivityTestWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestWordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind, so the view must already hold the
        // activity_test_word layout.
        return (ActivityTestWordBinding)bind(bindingComponent, view, R.layout.activity_test_word);
    }
}
