/*
 * Keeps the phone login screen's views in step with a PhoneLoginVC view model, and writes typed
 * phone and password text back into it. Setting the view model, or a change in any of its five
 * observed fields (checked, phonenum, password, loginType, bottomStr), sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose mask matches. loginType picks which of two login modes is shown by switching
 * visibility, button text and tab styling, while one cached click listener forwards clicks from
 * nine views to the view model. The two inverse listeners carry edits in the phone and password
 * fields back into the matching observable fields, which marks the binding dirty again.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 13 to 16 of the
        // 17-slot array built by mapBindings, so the constructor can pass them to the base class.
        // There are no included layouts, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.tv_third_login, 14);
        sViewsWithIds.put(R.id.iv_line_left, 15);
        sViewsWithIds.put(R.id.iv_line_right, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    /**
     * Builds the 17-entry view array from the root's hierarchy and hands it to the private
     * constructor. Slots 13 to 16 come from sViewsWithIds, and mapBindings fills the rest from the
     * inflated views.
     */
    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch. It matches registration
        // ids 0 to 4 in executeBindings and the cases in onFieldChange. The casts fix which array
        // slot is which view, so they must stay in line with the slot numbers mapBindings assigns.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
        );
        // Clears the tag on each view that has a binding slot below 13, so the tag is free for
        // other use. The four views taken from sViewsWithIds are not touched.
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivBottom1.setTag(null);
        this.ivBottom2.setTag(null);
        this.ivCheck.setTag(null);
        this.ivQq.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvForget.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLogin1.setTag(null);
        this.tvLogin2.setTag(null);
        // setRootTag links the root view back to this binding before invalidateAll queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full refresh sets only bit 0x40. Every update mask in executeBindings includes that bit,
     * so the next pass rewrites every view and also attaches the two text watchers, which only
     * 0x40 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings. It reads under the
     * same lock the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only id accepted, and it is routed to setViewModel. Any other id
     * returns false, telling the caller that the variable does not belong here. A value of another
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x20 so every view that depends on it is refreshed, notifies
     * observers of property id 1 and schedules a rebind. Listeners on the old model's fields are
     * replaced on the next pass, when updateRegistration runs for ids 0 to 4 under masks that all
     * include 0x20.
     */
    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the id given to
     * updateRegistration: 0 checked, 1 phonenum, 2 password, 3 loginType, 4 bottomStr. Returning
     * true means a dirty bit was set; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPhonenum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelLoginType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelBottomStr((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the change notification with id 0 marks a bit. The next four handlers repeat this with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhonenum(android.databinding.ObservableField<java.lang.String> ViewModelPhonenum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginType(android.databinding.ObservableField<java.lang.Integer> ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomStr(android.databinding.ObservableField<android.text.SpannableString> ViewModelBottomStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets a fresh
     * bit and triggers another pass instead of being lost. For example, a change to checked alone
     * (0x1) matches masks 0x7f, 0x6f and 0x61. The check image and changeLoginUi are refreshed,
     * while the phone and password text are not rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhonenumGet = null;
        android.text.SpannableString viewModelBottomStrGet = null;
        int viewModelLoginTypeGetInt = 0;
        java.lang.Boolean viewModelCheckedGet = null;
        java.lang.Integer viewModelLoginTypeGet = null;
        boolean viewModelCheckedGetBoolean = false;
        boolean viewModelLoginTypeGetInt2 = false;
        android.view.View.OnClickListener viewModelClickViewAndroidViewViewOnClickListener = null;
        java.lang.String tvLogin1AndroidStringUiGetCodeTvLogin2AndroidStringUiLogin = null;
        int ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisibleViewModelLoginTypeGetInt = 0;
        cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelLoginType = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        int ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisible = 0;
        android.databinding.ObservableField<android.text.SpannableString> viewModelBottomStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhonenum = null;
        boolean viewModelLoginTypeGetInt4 = false;

        // 0x7f covers all seven source bits: the five fields, the view model (0x20) and a full
        // refresh (0x40).
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x6f leaves out only bottomStr. All four fields are read together even if just
                // one changed, because changeLoginUi below needs the current checked, phonenum,
                // password and loginType values at once.
                if ((dirtyFlags & 0x6fL) != 0) {
                    // With no view model, the four field references stay null. updateRegistration
                    // then drops the earlier listeners, and the views receive null or default
                    // values.
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                        // read viewModel.phonenum
                        viewModelPhonenum = viewModel.phonenum;
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                        // read viewModel.loginType
                        viewModelLoginType = viewModel.loginType;
                    }
                    // Ids 0 to 3 tie each field to its case in onFieldChange and to bits 0x1 to
                    // 0x8.
                    updateRegistration(0, viewModelChecked);
                    updateRegistration(1, viewModelPhonenum);
                    updateRegistration(2, viewModelPassword);
                    updateRegistration(3, viewModelLoginType);


                    // A null field leaves its value null. safeUnbox later turns a null checked
                    // into false and a null loginType into 0.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
                    if (viewModelPhonenum != null) {
                        // read viewModel.phonenum.get()
                        viewModelPhonenumGet = viewModelPhonenum.get();
                    }
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                    if (viewModelLoginType != null) {
                        // read viewModel.loginType.get()
                        viewModelLoginTypeGet = viewModelLoginType.get();
                    }


                    // read viewModel.checked.get()
                    viewModelCheckedGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
                    // read viewModel.loginType.get()
                    viewModelLoginTypeGetInt = android.databinding.ViewDataBinding.safeUnbox(viewModelLoginTypeGet);


                    // 0x68 covers loginType, the view model or a full refresh. With loginType 1,
                    // tvGetCode shows ui_get_code, ivBottom1 is VISIBLE, etPassword, ivBottom2 and
                    // tvForget are GONE, and tvLogin1 is styled as selected. With loginType 2 the
                    // text is ui_login, the visibility is reversed and tvLogin2 is selected. A
                    // null or 0 loginType selects neither tab but still shows the password views,
                    // because it is not 1.
                    if ((dirtyFlags & 0x68L) != 0) {

                            // read viewModel.loginType.get() == 2
                            viewModelLoginTypeGetInt2 = (viewModelLoginTypeGetInt) == (2);
                            // read viewModel.loginType.get() == 1
                            viewModelLoginTypeGetInt4 = (viewModelLoginTypeGetInt) == (1);
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelLoginTypeGetInt4) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.loginType.get() == 1 ? R.string.ui_get_code : R.string.ui_login
                        tvLogin1AndroidStringUiGetCodeTvLogin2AndroidStringUiLogin = ((viewModelLoginTypeGetInt4) ? (this.tvGetCode.getResources().getString(R.string.ui_get_code)) : (this.tvGetCode.getResources().getString(R.string.ui_login)));
                        // read viewModel.loginType.get() == 1 ? View.VISIBLE : View.GONE
                        ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisibleViewModelLoginTypeGetInt = (viewModelLoginTypeGetInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read viewModel.loginType.get() != 1 ? View.VISIBLE : View.GONE
                        ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisible = (viewModelLoginTypeGetInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    }
                }
                // 0x60 means the view model itself was replaced or a full refresh was asked for.
                // Field changes do not alter which object receives clicks, so the listener is
                // rebuilt only then.
                if ((dirtyFlags & 0x60L) != 0) {

                        // One OnClickListenerImpl is created lazily and reused, with only its
                        // target swapped. With a null view model the result stays null, and the
                        // nine views lose their click handler.
                        if (viewModel != null) {
                            // read viewModel::clickView
                            viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // bottomStr is handled under its own mask 0x70, so a change to it alone neither
                // re-reads the other four fields nor calls changeLoginUi.
                if ((dirtyFlags & 0x70L) != 0) {





                        if (viewModel != null) {
                            // read viewModel.bottomStr
                            viewModelBottomStr = viewModel.bottomStr;
                        }
                        // Id 4 ties bottomStr to its onFieldChange case and to bit 0x10.
                        updateRegistration(4, viewModelBottomStr);


                        if (viewModelBottomStr != null) {
                            // read viewModel.bottomStr.get()
                            viewModelBottomStrGet = viewModelBottomStr.get();
                        }
                }



        }
        // Password text is rewritten only for bits 0x4, 0x20 or 0x40.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Every update driven by loginType sits under one mask, so a mode switch reaches all
        // affected views in the same pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.etPassword.setVisibility(ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisible);
            this.ivBottom1.setVisibility(ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisibleViewModelLoginTypeGetInt);
            this.ivBottom2.setVisibility(ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisible);
            this.tvForget.setVisibility(ivBottom1AndroidViewVisibleIvBottom2AndroidViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, tvLogin1AndroidStringUiGetCodeTvLogin2AndroidStringUiLogin);
            // changeTextViewSelect is told whether this tab is the active mode and is given the
            // dim40 and dim36 sizes read from resources. tvLogin1 is active for loginType 1 and
            // tvLogin2 for loginType 2.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvLogin1, viewModelLoginTypeGetInt4, this.tvLogin1.getResources().getDimension(R.dimen.dim40), this.tvLogin1.getResources().getDimension(R.dimen.dim36));
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvLogin2, viewModelLoginTypeGetInt2, this.tvLogin2.getResources().getDimension(R.dimen.dim40), this.tvLogin2.getResources().getDimension(R.dimen.dim36));
        }
        // Text watchers are attached only on a full refresh (0x40), which the constructor
        // triggers, so each inverse listener is installed once rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // Phone text is rewritten only for bits 0x2, 0x20 or 0x40.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhonenumGet);
        }
        // All nine views share one listener, so every click reaches the same clickView method with
        // the clicked view as its argument.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivBottom1.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivBottom2.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivCheck.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivQq.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivWechat.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvForget.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvLogin1.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvLogin2.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        // checked sets the check image's look through changeImageViewSelect, and a null checked
        // shows as false.
        if ((dirtyFlags & 0x61L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivCheck, viewModelCheckedGetBoolean);
        }
        // tvAgreement shows the SpannableString held in bottomStr, rewritten only for bits 0x10,
        // 0x20 or 0x40.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewModelBottomStrGet);
        }
        // changeLoginUi is a static PhoneLoginVC method that receives tvGetCode and all four
        // current values. Its mask equals the one guarding the read block above, so it never runs
        // with values that were not read in this pass.
        if ((dirtyFlags & 0x6fL) != 0) {

            cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC.changeLoginUi(this.tvGetCode, viewModelLoginTypeGetInt, viewModelPhonenumGet, viewModelPasswordGet, viewModelCheckedGetBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; setValue swaps it whenever the view model is
         * replaced.
         */
        private cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener, instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click goes to the hook's hookClick first and then to the view model, so the hook
            // sees each click before clickView handles it.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
        /**
         * Runs when the password field's text changes. It reads the text and sets
         * viewModel.password, which fires onFieldChange case 2 and schedules a rebind that writes
         * the same text back. Input is dropped when the view model or its password field is null.
         */
        private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.password.get()
                //         is viewModel.password.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC viewModel = mViewModel;
                // viewModel.password
                android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPassword = viewModel.password;

                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {




                        viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Takes the same path as the password listener for the phone field, ending in
         * onFieldChange case 1 and bit 0x2.
         */
        private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.phonenum.get()
                //         is viewModel.phonenum.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
                // localize variables for thread safety
                // viewModel.phonenum
                android.databinding.ObservableField<java.lang.String> viewModelPhonenum = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phonenum != null
                boolean viewModelPhonenumJavaLangObjectNull = false;
                // viewModel
                cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhonenum = viewModel.phonenum;

                    viewModelPhonenumJavaLangObjectNull = (viewModelPhonenum) != (null);
                    if (viewModelPhonenumJavaLangObjectNull) {




                        viewModelPhonenum.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40. Bits 0x1
     * to 0x10 are the fields, 0x20 is the view model and 0x40 is a full refresh.
     */
    private long mDirtyFlags = -1L;
}
