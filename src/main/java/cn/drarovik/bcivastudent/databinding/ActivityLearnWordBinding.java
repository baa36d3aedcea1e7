/*
 * Declares the view references and the LearnWordVC slot for the activity_learn_word layout, plus
 * static factories to create or attach a binding for it. The inflate overloads inflate that
 * layout, attaching it to a parent only when asked. The bind overloads wrap an existing root view
 * of that layout. A subclass supplies setViewModel and the updates from the model to these views,
 * which include a GifImageView for animated content.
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

import cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityLearnWordBinding extends ViewDataBinding {
    @NonNull
    public final View dash1;
    @NonNull
    public final View dash2;
    @NonNull
    public final GifImageView gifPoint;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivWordBg;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final TextView tvWord;
    /**
     * Holds the model for subclasses to read while binding; it is null until setViewModel runs.
     */
    @Bindable
    protected LearnWordVC mViewModel;

    /**
     * The views are stored exactly as passed, so the subclass must cast each mapped view to the
     * matching parameter type in this order.
     */
    protected ActivityLearnWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dash1
        , View dash2
        , GifImageView gifPoint
        , ImageView ivBg
        , ImageView ivLeft
        , ImageView ivPic
        , ImageView ivWordBg
        , TextView tvStep1
        , TextView tvStep2
        , TextView tvStep3
        , TextView tvWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dash1 = dash1;
        this.dash2 = dash2;
        this.gifPoint = gifPoint;
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.ivPic = ivPic;
        this.ivWordBg = ivWordBg;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvWord = tvWord;
    }
    /**
     * Subclasses must store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC viewModel);
    @Nullable
    public cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityLearnWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearnWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_learn_word is the layout that inflateInternal is
        // given.
        return (ActivityLearnWordBinding)ViewDataBinding.<ActivityLearnWordBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_learn_word, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLearnWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearnWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned unattached, since no parent is passed.
        return (ActivityLearnWordBinding)ViewDataBinding.<ActivityLearnWordBinding>inflateInternal(inflater, cn.drarovik.bcivastudent.R.layout.activity_learn_word, null, false, component);
    }
    public static ActivityLearnWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLearnWordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_learn_word layout, since that layout id is what
        // the base bind uses.
        return (ActivityLearnWordBinding)bind(component, view, cn.drarovik.bcivastudent.R.layout.activity_learn_word);
    }
}
