/*
 * Links activity_phone_code to PhoneCodeVC. etPhone is two-way with viewModel.phonenum, tvTitle is
 * filled one-way from viewModel.title, and clicks on ivLeft and tvGetCode go to clickView.
 * mDirtyFlags holds bit 0x1 for phonenum, 0x2 for title, 0x4 for the model and 0x8 for the first
 * bind; setters and field callbacks set bits and request a rebind. executeBindings clears the
 * flags and reads each field only when that field's bit, the model bit or the first-bind bit is
 * set. Each phonenum refresh also calls PhoneCodeVC.changeForgetPhoneUi on tvGetCode.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityPhoneCodeBindingImpl extends ActivityPhoneCodeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_title (slot 5) and ivBg (slot 6) are found by id and keep their tags. The other
        // views are found by binding tag, and the constructor clears those tags.
        sViewsWithIds.put(cn.drarovik.bcivastudent.R.id.view_title, 5);
        sViewsWithIds.put(cn.drarovik.bcivastudent.R.id.ivBg, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * One listener object is reused across rebinds and repointed by setValue.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityPhoneCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 7-slot array: 0 is the root, 1 is tvTitle, 2 is ivLeft, 3 is etPhone, 4 is tvGetCode,
        // 5 is viewTitle, 6 is ivBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is phonenum and 1 is title, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.etPhone.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced by 0x8. 0x8 falls inside every mask used (0xf,
                // 0xd, 0xe, 0xc, 0x8), so the first pass runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any bit, including the all-ones starting value that stays until
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is stored; any other id returns false.
        if (cn.drarovik.bcivastudent.BR.viewModel == variableId) {
            setViewModel((PhoneCodeVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneCodeVC viewModel) {
        // Bit 0x4 lies inside 0xd, 0xe and 0xc, so a new model refreshes phone text, title and
        // clicks together.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.drarovik.bcivastudent.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers follow the updateRegistration calls; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhonenum((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhonenum(android.databinding.ObservableField<java.lang.String> ViewModelPhonenum, int fieldId) {
        // Only a whole-field change (BR._all) dirties phonenum; other ids are ignored.
        if (fieldId == cn.drarovik.bcivastudent.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // The same rule for title, which sets bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear under the lock let changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneCodeVC viewModel = mViewModel;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhonenum1 = null;
        java.lang.String viewModelPhonenumGet = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a title-only change sets 0x2, and 0x2 & 0xd is 0. So phonenum is not
            // re-read, and etPhone and tvGetCode are left alone, while 0x2 & 0xe refreshes
            // tvTitle.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phonenum
                    viewModelPhonenum1 = viewModel.phonenum;
                }
                // Re-subscribes slot 0 to the current model's phonenum. With a null model it
                // clears the slot, and etPhone gets null text.
                updateRegistration(0, viewModelPhonenum1);


                if (viewModelPhonenum1 != null) {
                    // read viewModel.phonenum.get()
                    viewModelPhonenumGet = viewModelPhonenum1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                // Same for title in slot 1. Only this registration lets title changes reach
                // tvTitle, since title has no inverse listener.
                updateRegistration(1, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle1.get();
                }
            }
        }
        // The model bit or the first bind. With a null model the listener stays null and the
        // clicks are cleared below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::clickView
                    viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text and changeForgetPhoneUi share mask 0xd, so the UI check reruns on each
            // phonenum change but never on a title-only change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhonenumGet);

            cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeVC.changeForgetPhoneUi(this.tvGetCode, viewModelPhonenumGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once on the first bind. The inverse listener reads mViewModel when it
            // fires, so model swaps need no re-attach.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            // ivLeft and tvGetCode share the listener, and clickView receives the clicked view to
            // tell them apart.
            this.tvGetCode.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or null title leaves tvTitle with null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the model for clicks. A null model makes setValue return null, so no listener is
     * installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PhoneCodeVC value;
        public OnClickListenerImpl setValue(PhoneCodeVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // hookClick sees every click before the model's clickView. value is non-null here
            // because setValue is called only with a non-null model.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
    /**
     * Copies etPhone's text into viewModel.phonenum. That set() sets bit 0x1 through
     * onFieldChange, so the next pass re-runs changeForgetPhoneUi with the typed number.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phonenum.get()
            //         is viewModel.phonenum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            PhoneCodeVC viewModel = mViewModel;
            // viewModel.phonenum != null
            boolean viewModelPhonenumJavaLangObjectNull = false;
            // viewModel.phonenum
            android.databinding.ObservableField<java.lang.String> viewModelPhonenum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Input typed while no model or phonenum field exists is dropped.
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
    /* flag mapping
        flag 0 (0x1L): viewModel.phonenum
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
