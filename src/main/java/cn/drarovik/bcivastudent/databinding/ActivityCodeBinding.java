/*
 * Declares the typed binding for the activity_code layout. It holds twenty-one id'd views as final
 * public fields and a CodeVC as the bindable mViewModel. setViewModel is abstract, so a concrete
 * subclass does the dirty tracking and the view updates. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds that subclass. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeVC;

/**
 * Base binding for R.layout.activity_code. It exposes the id'd views as fields and holds a CodeVC
 * variable. Subclasses implement setViewModel.
 */
public abstract class ActivityCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLeft;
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
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvLine3;
    @NonNull
    public final TextView tvLine4;
    @NonNull
    public final TextView tvLine5;
    @NonNull
    public final TextView tvLine6;
    @NonNull
    public final TextView tvPhoneLeft;
    @NonNull
    public final TextView tvPhoneRight;
    @NonNull
    public final View viewTitle;

    /**
     * Written by the subclass's setViewModel. getViewModel hands it back unchanged, so it reads
     * null until a model has been set.
     */
    @Bindable
    protected CodeVC mViewModel;

    /**
     * The view arguments must arrive in exactly this order. _localFieldCount is the number of
     * observables the subclass registers.
     */
    protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, ImageView ivBg, ImageView ivLeft, TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4, TextView tvCode5, TextView tvCode6, TextView tvCodeTip, TextView tvCount, TextView tvCountTip, TextView tvLine1, TextView tvLine2, TextView tvLine3, TextView tvLine4, TextView tvLine5, TextView tvLine6, TextView tvPhoneLeft, TextView tvPhoneRight, View viewTitle
    ) {
        // The parent is given the component, the root and the observable count first; the view
        // fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivBg = ivBg;
        this.ivLeft = ivLeft;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvCodeTip = tvCodeTip;
        this.tvCount = tvCount;
        this.tvCountTip = tvCountTip;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.tvLine4 = tvLine4;
        this.tvLine5 = tvLine5;
        this.tvLine6 = tvLine6;
        this.tvPhoneLeft = tvPhoneLeft;
        this.tvPhoneRight = tvPhoneRight;
        this.viewTitle = viewTitle;
    }

    //variables
    @Nullable
    public CodeVC getViewModel() {
        return mViewModel;
    }
    /**
     * This is abstract, so how the views respond to a new model is defined only by the concrete
     * binding.
     */
    abstract public void setViewModel(@Nullable CodeVC viewModel);

    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for activity_code, and the cast holds because that
        // binding extends this type. With attachToRoot false, root supplies only layout params.
        return (ActivityCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the returned root is detached and the caller must attach it
        // itself.
        return (ActivityCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code, null, false, component);
    }

    public static ActivityCodeBinding bind(@NonNull View view) {
        // Use this for a view inflated some other way, for example by setContentView. The view
        // must come from activity_code.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or builds the binding for the view under the activity_code layout id and casts it
        // to this type.
        return (ActivityCodeBinding)bind(bindingComponent, view, R.layout.activity_code);
    }

}
