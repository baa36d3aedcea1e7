/*
 * Declares the binding for the dialog_buy_protocol layout. It keeps references to tvConfirm,
 * viewBg and viewDash, plus the bindable DialogBuyProtocolVC, and leaves setViewModel to a
 * subclass. The static inflate methods create the binding by inflating
 * R.layout.dialog_buy_protocol, and the bind methods wrap a view already inflated from it. The
 * overloads without a component argument use DataBindingUtil's default component.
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
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogBuyProtocolVC;

public abstract class DialogBuyProtocolBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewDash;

    /**
     * The subclass's setViewModel assigns this field, and getViewModel returns it. It is null
     * until then.
     */
    @Bindable
    protected DialogBuyProtocolVC mViewModel;

    /**
     * The views come from the subclass already looked up; this constructor only stores them and
     * passes the slot count to the base class.
     */
    protected DialogBuyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, View viewBg, View viewDash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.viewBg = viewBg;
        this.viewDash = viewDash;
    }

    public abstract void setViewModel(@Nullable DialogBuyProtocolVC viewModel);

    @Nullable
    public DialogBuyProtocolVC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogBuyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBuyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBuyProtocolBinding>inflateInternal(inflater, R.layout.dialog_buy_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBuyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBuyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached to any container.
        return ViewDataBinding.<DialogBuyProtocolBinding>inflateInternal(inflater, R.layout.dialog_buy_protocol, null, false, component);
    }

    public static DialogBuyProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBuyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBuyProtocolBinding)bind(component, view, R.layout.dialog_buy_protocol);
    }
}
