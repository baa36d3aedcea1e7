/*
 * Binds the set-password screen to a SetPasswordVC in both directions. Edits in the two EditTexts
 * are pushed into the view model's password and password2 fields by inverse listeners. Changes to
 * those fields, to isForget, or to the view model itself set bits in mDirtyFlags, and
 * executeBindings writes the values back to the inputs and title and calls
 * SetPasswordVC.changeSetPhoneUi. The constructor's invalidateAll causes a first pass that also
 * attaches the text watchers, which only that invalidate bit triggers.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold views that only have ids; slots 1–5 are found by their layout tags,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.view_title, 6);
        sViewsWithIds.put(R.id.ivBg, 7);
    }

    /**
     * Slot 1 is the title TextView, whose text is chosen from isForget.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // cached click listener bound to the view model
    private OnClickListenerImpl viewModelClickListener;

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are tracked: password2 on id 0, isForget on id 1, password on id 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.etPassword.setTag(null);
        this.etPassword2.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is the invalidate bit; every mask in executeBindings includes it, and it
                // alone triggers attaching the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in every read mask, so a new view model re-reads all three fields and
            // rebuilds the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow updateRegistration (password2 0, isForget 1, password 2), not the order
        // the fields are read, so a new field must take the same id in both places.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsForget((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all id a set on the ObservableField reports; it marks only flag 0.
     */
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsForget(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsForget, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword2Get = null;
        SetPasswordVC viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        ObservableField<java.lang.String> viewModelPassword2 = null;
        boolean viewModelIsForgetGet = false;
        ObservableField<java.lang.Boolean> viewModelIsForget = null;
        OnClickListenerImpl viewModelClickViewListener = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        int viewModelIsForgetTitleRes = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null view model the local listener stays null and the back and confirm views
            // lose their click handling.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::clickView
                    viewModelClickViewListener = (((this.viewModelClickListener == null) ? (this.viewModelClickListener = new OnClickListenerImpl()) : this.viewModelClickListener).setValue(viewModel));
                }
            }
            // 0x1d covers password2, password, the view model and invalidate, so a change to
            // either password re-reads both, which changeSetPhoneUi needs together.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.password2
                    viewModelPassword2 = viewModel.password2;
                    // read ViewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(0, viewModelPassword2);
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword2 != null) {
                    // read ViewModel.password2.get()
                    viewModelPassword2Get = viewModelPassword2.get();
                }
                if (viewModelPassword != null) {
                    // read ViewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isForget
                    viewModelIsForget = viewModel.isForget;
                }
                updateRegistration(1, viewModelIsForget);

                // read ViewModel.isForget.get()
                viewModelIsForgetGet = ViewDataBinding.safeUnbox(viewModelIsForget != null ? viewModelIsForget.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelIsForgetGet ? 0x40L : 0x20L;
                }
                // read ViewModel.isForget.get() ? @string/ui_set_password : @string/ui_password_set
                viewModelIsForgetTitleRes = viewModelIsForgetGet ? R.string.ui_set_password : R.string.ui_password_set;
            }
        }
        // 0x1c leaves out password2's bit 0x1, so typing in the second field does not rewrite the
        // first.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The watchers are attached on the first pass only; they read mViewModel when they fire,
        // so setting a new view model needs no new watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword2TextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword2, viewModelPassword2Get);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivLeft.setOnClickListener(viewModelClickViewListener);
            this.tvConfirm.setOnClickListener(viewModelClickViewListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The resource id chosen above is resolved through the title view's own resources.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(viewModelIsForgetTitleRes));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs on a change to either password, to the view model, or on invalidate, with the
            // confirm view and both current strings; either string is null when its field or the
            // view model is null.
            cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC.changeSetPhoneUi(this.tvConfirm, viewModelPasswordGet, viewModelPassword2Get);
        }
    }
    /**
     * Pushes each edit in etPassword into ViewModel.password. That set fires onFieldChange on id
     * 2, sets 0x4, and the next pass calls setText with the same string, which
     * TextViewBindingAdapter.setText skips when the contents are unchanged, so the update does not
     * loop. A null view model or a null password field drops the edit.
     */
    private InverseBindingListener etPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.password
            //         is ViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // ViewModel
            cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.password
            android.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
            // ViewModel.password != null
            boolean ViewModelPasswordJavaLangObjectNull = false;



            // The boolean named for the field first holds the view-model null test; it is
            // reassigned below for the field itself.
            ViewModelPasswordJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelPasswordJavaLangObjectNull) {




                ViewModelJavaLangObjectNull = true;
            }
            if (ViewModelJavaLangObjectNull) {

                ViewModelPassword = ViewModel.password;
                ViewModelPasswordJavaLangObjectNull = (ViewModelPassword) != (null);
                if (ViewModelPasswordJavaLangObjectNull) {




                    ViewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for etPassword2 into ViewModel.password2: the set marks flag 0x1, which reruns
     * etPassword2's setText and changeSetPhoneUi but not the first field's text.
     */
    private InverseBindingListener etPassword2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.password2
            //         is ViewModel.password2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etPassword2);
            // localize variables for thread safety
            // ViewModel.password2
            android.databinding.ObservableField<java.lang.String> ViewModelPassword2 = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel
            cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC ViewModel = mViewModel;
            // ViewModel.password2 != null
            boolean ViewModelPassword2JavaLangObjectNull = false;



            ViewModelPassword2JavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelPassword2JavaLangObjectNull) {




                ViewModelJavaLangObjectNull = true;
            }
            if (ViewModelJavaLangObjectNull) {

                ViewModelPassword2 = ViewModel.password2;
                ViewModelPassword2JavaLangObjectNull = (ViewModelPassword2) != (null);
                if (ViewModelPassword2JavaLangObjectNull) {




                    ViewModelPassword2.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * setValue returns null for a null view model, so executeBindings clears the listeners instead
     * of keeping a stale one; onClick calls Hook.getInstance().hookClick with the view before
     * clickView, which receives the clicked view to tell back from confirm.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SetPasswordVC value;

        public OnClickListenerImpl setValue(SetPasswordVC value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.password2
        flag 1 (0x2L): ViewModel.isForget
        flag 2 (0x4L): ViewModel.password
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.isForget.get() is false
        flag 6 (0x40L): ViewModel.isForget.get() is true
    flag mapping end*/
}
