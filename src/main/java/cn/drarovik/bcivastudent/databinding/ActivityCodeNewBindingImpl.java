/*
 * Binds a layout to a CodeNewVC view model. Six text views show the first six entries of its code
 * list, tvPhoneRight shows its phone text, and tvCount shows its countdown text. tvCountTip is
 * shown or hidden by its counting flag, and etCode, ivLeft and tvCount pass edits and clicks back
 * to the model. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Bits 0x1, 0x2, 0x4 and 0x8 stand for code list, phone, counting flag and countdown
 * text, 0x10 for a new view model and 0x20 for a full invalidation.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityCodeNewBindingImpl extends ActivityCodeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value sit in bindings slots 12 to 14. Slot 0 is the root
        // and slots 1 to 11 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 12);
        sViewsWithIds.put(R.id.tv_code_tip, 13);
        sViewsWithIds.put(R.id.tv_phone_left, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mViewModelOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCodeNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slot 0, slots 1 to 11 and the three id-only slots
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCodeNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots tracked here. It must cover the localFieldId values
        // 0 to 3 used by onFieldChange and updateRegistration. The array indices passed below fix
        // which view each superclass field names.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the tag free for other use.
        this.etCode.setTag(null);
        this.ivLeft.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCode1.setTag(null);
        this.tvCode2.setTag(null);
        this.tvCode3.setTag(null);
        this.tvCode4.setTag(null);
        this.tvCode5.setTag(null);
        this.tvCode6.setTag(null);
        this.tvCount.setTag(null);
        this.tvCountTip.setTag(null);
        this.tvPhoneRight.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full bind, so every view gets its values even if no observable ever
        // fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f)
                // includes 0x20, so a full invalidation rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked so it sees bits set by other threads in the setters and change
            // callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Any other id is reported as not handled by returning
        // false, and a value of the wrong type fails with ClassCastException.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeNewVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeNewVC ViewModel) {
        // The field is written before the bit is set, so executeBindings, which reads mViewModel
        // after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every section mask, so a new model rereads and re-registers all four
            // observables and resets both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 code list, 1 phone, 2
        // counting flag, 3 countdown text. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeList((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCounting((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeList(android.databinding.ObservableArrayList<java.lang.String> ViewModelCodeList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true asks the caller to schedule a
        // rebind, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as the code list, using bit 0x2 for the phone field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCounting(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsCounting, int fieldId) {
        // Same rule, bit 0x4, for the counting flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeCount(android.databinding.ObservableField<java.lang.String> ViewModelTimeCount, int fieldId) {
        // Same rule, bit 0x8, for the countdown text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeList5 = null;
        android.databinding.ObservableArrayList<java.lang.String> viewModelCodeList = null;
        java.lang.String viewModelCodeList0 = null;
        java.lang.String viewModelCodeList2 = null;
        java.lang.String viewModelCodeList4 = null;
        java.lang.String viewModelCodeList1 = null;
        java.lang.String viewModelTimeCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeCount = null;
        java.lang.String viewModelCodeList3 = null;
        cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeNewVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsCounting = null;
        int viewModelIsCountingViewVISIBLEViewGONE = 0;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelCodeChange = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits. When none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // One listener object is reused across rebinds and only pointed at the current
                    // model. setValue returns null for a null model, so the views then get no
                    // click listener. codeChange is read as a plain field and is not observed.
                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelOnClickListener == null) ? (mViewModelOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickListener).setValue(viewModel));
                        // read viewModel.codeChange
                        viewModelCodeChange = viewModel.codeChange;
                    }
            }
            // Entered for a list change, a new model or a full invalidation. For example, after
            // setViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so the list is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeList
                        viewModelCodeList = viewModel.codeList;
                    }
                    // Ties slot 0 to the current list, so later list changes reach onFieldChange
                    // with localFieldId 0.
                    updateRegistration(0, viewModelCodeList);


                // Indices 0 to 5 feed tvCode1 to tvCode6 in order. For a three-entry list, tvCode1
                // to tvCode3 show its entries and tvCode4 to tvCode6 get null text. For a null
                // list, all six stay null.
                if (viewModelCodeList != null) {
                    // getFromList yields null for indices past the end of the list
                    viewModelCodeList0 = getFromList(viewModelCodeList, 0);
                    viewModelCodeList2 = getFromList(viewModelCodeList, 2);
                    viewModelCodeList4 = getFromList(viewModelCodeList, 4);
                    viewModelCodeList1 = getFromList(viewModelCodeList, 1);
                    viewModelCodeList5 = getFromList(viewModelCodeList, 5);
                    viewModelCodeList3 = getFromList(viewModelCodeList, 3);
                }
            }
            // A null model leaves viewModelPhone null, so tvPhoneRight is set to null text.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = ((viewModel != null) ? viewModel.phone : null);
                    updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // safeUnbox turns a missing model, field or value into false, so tvCountTip is GONE
            // unless the flag holds true.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.isCounting
                    viewModelIsCounting = ((viewModel != null) ? viewModel.isCounting : null);
                    updateRegistration(2, viewModelIsCounting);


                // read viewModel.isCounting.get()
                boolean viewModelIsCountingGet = safeUnbox((viewModelIsCounting != null) ? viewModelIsCounting.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsCountingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isCounting.get() ? View.VISIBLE : View.GONE
                viewModelIsCountingViewVISIBLEViewGONE = ((viewModelIsCountingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for the countdown text in slot 3: a null model or field gives null text
            // on tvCount.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.timeCount
                    viewModelTimeCount = ((viewModel != null) ? viewModel.timeCount : null);
                    updateRegistration(3, viewModelTimeCount);


                if (viewModelTimeCount != null) {
                    // read viewModel.timeCount.get()
                    viewModelTimeCountGet = viewModelTimeCount.get();
                }
            }
        }
        // Edits to etCode call only the model's onTextChanged callback, and the before, after and
        // inverse hooks are cleared. ivLeft and tvCount share one listener, so clickView tells
        // them apart by the view it receives.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, viewModelCodeChange, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener) null);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvCount.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        // Runs with the same mask as the list read, so the six local strings always hold values
        // from this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode1, viewModelCodeList0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode2, viewModelCodeList1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode3, viewModelCodeList2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode4, viewModelCodeList3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode5, viewModelCodeList4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode6, viewModelCodeList5);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tvCount both shows the countdown text and, through the listener set above, takes
            // clicks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelTimeCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvCountTip.setVisibility(viewModelIsCountingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneRight, viewModelPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is non-null whenever this listener is on a view, because setValue hands back null
         * for a null model.
         */
        private cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeNewVC value;
        /**
         * Returning this only for a non-null model lets callers pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeNewVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {


            // Hook gets the view first, and the model's clickView runs after it.
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
}
