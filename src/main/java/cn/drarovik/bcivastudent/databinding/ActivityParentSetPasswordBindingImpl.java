/*
 * Keeps the two password EditTexts and the ParentSetPasswordVC fields in two-way sync, and routes
 * clicks to the model. All state lives in mDirtyFlags: bit 0x1 is password2, 0x2 is password, 0x4
 * is the view model and 0x8 is the first full bind. setViewModel, onFieldChange and invalidateAll
 * set bits and request a rebind; executeBindings takes a copy, clears the flags and refreshes only
 * the views whose mask matches. Text typed in the UI goes back through the two
 * InverseBindingListeners into the ObservableFields. Any set bit also re-runs
 * SetPasswordVC.changeSetPhoneUi on tvConfirm with both current strings.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityParentSetPasswordBindingImpl extends ActivityParentSetPasswordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only view_title is located by id, into slot 5; the other slots are
        // filled from views tagged for binding, and the constructor clears those tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.drarovik.bcivastudent.R.id.view_title, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Cached so that a model change reuses one listener object; setValue just repoints it at the
     * new model.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityParentSetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into a 6-slot array: 0 is the root layout, 1 is ivLeft, 2 is etPassword,
        // 3 is etPassword2, 4 is tvConfirm, 5 is viewTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityParentSetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. Slot 0 is password2 and slot 1 is password,
        // matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.etPassword.setTag(null);
        this.etPassword2.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which attaches the text watchers and reads whatever
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any earlier pending bits collapse to 0x8. That
                // is enough because 0x8 lies inside every mask executeBindings tests (0xf, 0xc,
                // 0xe, 0x8, 0xd), so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending. That includes the all-ones starting value of mDirtyFlags,
            // which stays until the constructor's invalidateAll narrows it to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.drarovik.bcivastudent.BR.viewModel == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC viewModel) {
        // The model is stored before the flag is set, so the rebind reads the new value. Bit 0x4
        // lies inside the masks 0xf, 0xc, 0xe and 0xd, so both texts, the click listener and
        // changeSetPhoneUi are all refreshed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the @Bindable viewModel property; the rebind request after it
        // redraws the views.
        notifyPropertyChanged(cn.drarovik.bcivastudent.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword2((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        // Only BR._all, the id an ObservableField sends from set(), marks password2 dirty. Any
        // other property id returns false, so no rebind follows.
        if (fieldId == cn.drarovik.bcivastudent.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule for slot 1: a whole-field change to password sets bit 0x2.
        if (fieldId == cn.drarovik.bcivastudent.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A field change that arrives while views
        // are updating sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass.
        cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPassword2Get = null;

        // Any bit re-reads both fields. With a null model both ObservableFields stay null, so the
        // registrations are cleared and both texts are set to null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.password2
                    viewModelPassword2 = viewModel.password2;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Re-subscribes each slot to the current model's field. After a model swap, the
                // old model's fields no longer reach onFieldChange.
                updateRegistration(0, viewModelPassword2);
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword2 != null) {
                    // read viewModel.password2.get()
                    viewModelPassword2Get = viewModelPassword2.get();
                }
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // Mask 0xc is the model bit or the first bind. With a null model the listener stays null,
        // so the setOnClickListener calls below clear the clicks.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::clickView
                    viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Mask 0xe is password, the model or the first bind. For example, typing in etPassword2
        // sets only 0x1, and 0x1 & 0xe is 0, so etPassword is not rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The watchers are attached only on the first bind. They read mViewModel each time they
        // fire, so a later model change needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword2, viewModelPassword2Get);
        }
        // ivLeft and tvConfirm share one listener, so the model's clickView must tell them apart
        // by the view it receives.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }

        // The static changeSetPhoneUi on SetPasswordVC receives tvConfirm and both strings after
        // every pass with any bit set, including the ones caused by typing.
        if (((dirtyFlags & 0xfL) != 0)) {
            cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC.changeSetPhoneUi(this.tvConfirm, viewModelPasswordGet, viewModelPassword2Get);
        }
    }
    /**
     * Copies etPassword's text into viewModel.password. The set() fires BR._all, which sets 0x2
     * and schedules a rebind that writes the same text back and re-runs changeSetPhoneUi.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Input typed while no model, or no password field, is present is dropped without
            // error.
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
     * Mirror of the password listener for etPassword2: it writes viewModel.password2, which sets
     * 0x1 through onFieldChange slot 0.
     */
    private android.databinding.InverseBindingListener etPassword2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password2.get()
            //         is viewModel.password2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword2);
            // localize variables for thread safety
            // viewModel
            cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC viewModel = mViewModel;
            // viewModel.password2
            android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password2 != null
            boolean viewModelPassword2JavaLangObjectNull = false;



            // Drops the input when the model or its password2 field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword2 = viewModel.password2;

                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {




                    viewModelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Wraps the model for click dispatch. setValue returns null for a null model, so views receive
     * no listener at all instead of one holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ParentSetPasswordVC value;
        public OnClickListenerImpl setValue(ParentSetPasswordVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // hookClick runs on every click before clickView. onClick relies on value being
            // non-null, which holds because executeBindings calls setValue only with a non-null
            // model.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password2
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
