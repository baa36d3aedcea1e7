/*
 * Declares the typed view fields and the view-model slot for the activity_code_new layout. It also
 * provides static inflate and bind entry points that return this type. A subclass passes the views
 * into the constructor and implements setViewModel. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeNewVC;

public abstract class ActivityCodeNewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvCode1;
    @NonNull
    public final TextView tvCode2;
    @NonNull
    public final TextView tvCode3;
    @NonNull
    public final TextView tvCode4;
    @NonNull
    public final TextView tvCode5;
    @NonNull
    public final TextView tvCode6;
    @NonNull
    public final TextView tvCodeTip;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCountTip;
    @NonNull
    public final TextView tvPhoneLeft;
    @NonNull
    public final TextView tvPhoneRight;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a
     * model is set.
     */
    @Bindable
    protected CodeNewVC mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks. Each view reference comes
     * from the subclass and is stored as given.
     */
    protected ActivityCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, ImageView ivLeft, ImageView ivTop, TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4, TextView tvCode5, TextView tvCode6, TextView tvCodeTip, TextView tvCount, TextView tvCountTip, TextView tvPhoneLeft, TextView tvPhoneRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivLeft = ivLeft;
        this.ivTop = ivTop;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvCodeTip = tvCodeTip;
        this.tvCount = tvCount;
        this.tvCountTip = tvCountTip;
        this.tvPhoneLeft = tvPhoneLeft;
        this.tvPhoneRight = tvPhoneRight;
    }

    //variables
    @Nullable
    public CodeNewVC getViewModel() {
        return mViewModel;
    }
    abstract public void setViewModel(@Nullable CodeNewVC viewModel);

    @NonNull
    public static ActivityCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed unchanged to the layout inflation, along with the
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCodeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller adds the returned root view to
        // a hierarchy itself.
        return (ActivityCodeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_new, null, false, component);
    }

    public static ActivityCodeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCodeNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an activity_code_new layout. The generic binding
        // returned for it is cast to this type.
        return (ActivityCodeNewBinding)bind(bindingComponent, view, R.layout.activity_code_new);
    }

}
