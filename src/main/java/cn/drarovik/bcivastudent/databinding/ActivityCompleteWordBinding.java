/*
 * Declares the typed binding for the activity_complete_word layout. Its public final fields hold
 * the twelve views that a subclass supplies through the protected constructor. The mViewModel
 * field holds the bound CompleteWordVC, while setViewModel is left to the subclass to implement.
 * Static inflate and bind methods create or attach a binding for that layout and cast the result
 * to this type.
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
import cn.drarovik.bcivastudent.ui.word.viewcontrol.CompleteWordVC;

public abstract class ActivityCompleteWordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBg1;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final TextView tvContentLeft;
    @NonNull
    public final TextView tvContentRight;
    @NonNull
    public final TextView tvNextLeft;
    @NonNull
    public final TextView tvNextRight;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final View viewButton;
    @Bindable
    protected CompleteWordVC mViewModel;

    /**
     * _localFieldCount tells the base binding how many observable slots the subclass will
     * register. The view arguments must arrive in this exact order because they are matched by
     * position, not by type alone.
     */
    protected ActivityCompleteWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivBg1
        , ImageView ivLeft
        , ImageView ivStar1
        , ImageView ivStar2
        , ImageView ivStar3
        , TextView tvContentLeft
        , TextView tvContentRight
        , TextView tvNextLeft
        , TextView tvNextRight
        , TextView tvNum
        , View viewButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBg1 = ivBg1;
        this.ivLeft = ivLeft;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.tvContentLeft = tvContentLeft;
        this.tvContentRight = tvContentRight;
        this.tvNextLeft = tvNextLeft;
        this.tvNextRight = tvNextRight;
        this.tvNum = tvNum;
        this.viewButton = viewButton;
    }

    /**
     * Implementations store the model and schedule a rebind, so views change on the next binding
     * pass, not immediately.
     */
    public abstract void setViewModel(@Nullable CompleteWordVC viewModel);

    @Nullable
    public CompleteWordVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCompleteWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCompleteWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_complete_word. The cast holds only because that layout is
        // mapped to this binding type.
        return (ActivityCompleteWordBinding)inflateInternal(inflater, R.layout.activity_complete_word, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCompleteWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCompleteWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCompleteWordBinding)inflateInternal(inflater, R.layout.activity_complete_word, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_complete_word layout; the default
     * component is used.
     */
    public static ActivityCompleteWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompleteWordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base lookup returns for this layout id, so the view must come
        // from that layout.
        return (ActivityCompleteWordBinding)bind(component, view, R.layout.activity_complete_word);
    }
}
