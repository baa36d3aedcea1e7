/*
 * Keeps the two EditTexts in two-way sync with a SetPasswordNewVC's password and password2
 * ObservableFields, and sends ivLeft and tvConfirm clicks to the model's clickView. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views each bit affects. Text the
 * user types flows back through the two InverseBindingListeners into the fields, which then mark
 * their own bits dirty. Whenever any dirty bit is set, changeSetPhoneUi receives tvConfirm
 * together with both current strings.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordNewVC;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivitySetPasswordNewBindingImpl extends ActivitySetPasswordNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no binding expression; mapBindings puts iv_top at index 5 and
     * tv_tip at index 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Runs when etPassword's text changes, through the watcher installed in executeBindings, and
     * copies the text into viewModel.password. If there is no view model or the field is null, the
     * edit is dropped.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPasswordString = TextViewBindingAdapter.getTextString(etPassword);
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            SetPasswordNewVC viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.password.get()
                ObservableField<String> viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // viewModel.password.set((java.lang.String) callbackArg_0)
                    viewModelPassword.set((String)(etPasswordString));
                }
            }
        }
    };
    /**
     * Mirrors the listener above, but for etPassword2 and viewModel.password2.
     */
    private InverseBindingListener etPassword2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPassword2String = TextViewBindingAdapter.getTextString(etPassword2);
            // Inverse of viewModel.password2.get()
            //         is viewModel.password2.set((java.lang.String) callbackArg_0)
            SetPasswordNewVC viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.password2.get()
                ObservableField<String> viewModelPassword2 = viewModel.password2;

                boolean viewModelPassword2JavaLangObjectNull = false;
                // viewModel.password2 != null
                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {
                    // viewModel.password2.set((java.lang.String) callbackArg_0)
                    viewModelPassword2.set((String)(etPassword2String));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a password2 change, 0x2 a password change, 0x4 a new view model and 0x8 a full
     * rebind. The starting value of -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivitySetPasswordNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with the root and six views, in the index order
        // that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves registration slots 0 (password2) and 1 (password) for
        // updateRegistration and onFieldChange. In the array, indices 2 and 3 are the edit texts,
        // 1 is ivLeft, 4 is tvConfirm, and 5 and 6 are the views found only by id.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tag on each view that has bindings; iv_top and tv_tip were found by id and
        // are left alone.
        this.etPassword.setTag(null);
        this.etPassword2.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings install the text watchers, which happens only when bit
        // 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches every mask tested in
                // executeBindings (0xf, 0xe, 0xd, 0xc, 0x8), so all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((SetPasswordNewVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetPasswordNewVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that pending bits survive. 0x4 is part of every mask except 0x8, so it
            // refreshes the click listeners and both text fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for password2, 1 for password.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword2((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(ObservableField<String> ViewModelPassword2, int fieldId) {
        // Only a fieldId of 0 marks password2 dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Same as the password2 handler, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPasswordNewVC viewModel = mViewModel;
        String viewModelPasswordGet = null;
        android.view.View.OnClickListener viewModelClickViewAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelPassword = null;
        ObservableField<String> viewModelPassword2 = null;
        String viewModelPassword2Get = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null view model, both fields stay null and so do their strings.
                if (viewModel != null) {
                    // read viewModel.password2.get()
                    viewModelPassword2 = viewModel.password2;
                    // read viewModel.password.get()
                    viewModelPassword = viewModel.password;
                }
                // Registering null releases a slot, so once the view model is cleared or replaced,
                // the old fields no longer call onFieldChange here.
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
                // The listener object is created once and pointed at the current view model; with
                // no view model the listener stays null and the clicks are cleared below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: typing in etPassword sets only 0x2. 0x2 & 0xe matches, so etPassword refreshes;
        // 0x2 & 0xd is 0, so etPassword2 is skipped; 0x2 & 0xc is 0, so the click listeners stay;
        // 0x2 & 0xf still runs changeSetPhoneUi.
        if ((dirtyFlags & 0xeL) != 0) {
            // If the text came from this same view, the adapter's setText leaves unchanged text
            // alone, which stops an edit-and-write loop.
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Only a pass with 0x8 installs the watchers, so they are attached once per full
        // invalidation and not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPassword2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword2, viewModelPassword2Get);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Either string may be null when the view model or its field is null.
            SetPasswordVC.changeSetPhoneUi(this.tvConfirm, viewModelPasswordGet, viewModelPassword2Get);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SetPasswordNewVC value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(SetPasswordNewVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The click goes to the Hook singleton first and is then forwarded to the stored view
            // model's clickView.
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
}
