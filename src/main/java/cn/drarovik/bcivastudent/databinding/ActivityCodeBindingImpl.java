/*
 * Binds a code-entry screen to a CodeVC view model. Its views are a title, a phone number, six
 * code digits, a countdown, a tip and a code input. The constructor pulls the views out of a
 * bindings array, clears their tags and marks everything dirty. Each observable in the view model
 * reports changes through onFieldChange, which sets one bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock and re-reads only the values whose bits are set. It then
 * re-registers listeners on those values and pushes text, visibility, click listeners and a text
 * watcher to the views.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ActivityCodeBindingImpl extends ActivityCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get indices 13 to 22 in the bindings array. Indices 0 to 12 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 13);
        sViewsWithIds.put(R.id.ivBg, 14);
        sViewsWithIds.put(R.id.tv_code_tip, 15);
        sViewsWithIds.put(R.id.tv_phone_left, 16);
        sViewsWithIds.put(R.id.tv_line1, 17);
        sViewsWithIds.put(R.id.tv_line2, 18);
        sViewsWithIds.put(R.id.tv_line3, 19);
        sViewsWithIds.put(R.id.tv_line4, 20);
        sViewsWithIds.put(R.id.tv_line5, 21);
        sViewsWithIds.put(R.id.tv_line6, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Cached click listener. It is created on the first rebind that has a non-null view model,
     * then reused and re-pointed with setValue on later rebinds.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering indices 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register on. It matches local
        // field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Tags are cleared on the 13 views at indices 0 to 12, which are the ones that receive
        // bound values or listeners.
        this.etCode.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCode1.setTag(null);
        this.tvCode2.setTag(null);
        this.tvCode3.setTag(null);
        this.tvCode4.setTag(null);
        this.tvCode5.setTag(null);
        this.tvCode6.setTag(null);
        this.tvCount.setTag(null);
        this.tvCountTip.setTag(null);
        this.tvPhoneRight.setTag(null);
        // The root is tagged before invalidateAll so that the first full bind is scheduled on a
        // fully set-up binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here. Bit 0x40 is part of every branch
                // mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so it alone forces
                // every value to be re-read and re-applied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is set, including bits set by field changes
            // that have not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, belongs to this layout. Any other id leaves the
        // binding untouched and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeVC ViewModel) {
        // Bit 0x20 is in every branch mask, so after a new model is set, all of its fields are
        // re-read and listeners move from the old model's observables to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateRegistration in executeBindings: 0
        // codeList, 1 title, 2 phone, 3 isCounting, 4 timeCount. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeList((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCounting((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeList(android.databinding.ObservableArrayList<java.lang.String> ViewModelCodeList, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty. Any other id returns false,
        // so that change does not make the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the title text in mboundView1.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the phone text in tvPhoneRight.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of tvCountTip.
     */
    private boolean onChangeViewModelIsCounting(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsCounting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the countdown text in tvCount.
     */
    private boolean onChangeViewModelTimeCount(android.databinding.ObservableField<java.lang.String> ViewModelTimeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while binding
            // then sets fresh bits and gets its own pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeVC viewModel = mViewModel;
        java.lang.String viewModelCodeList0 = null;
        java.lang.String viewModelCodeList1 = null;
        java.lang.String viewModelCodeList2 = null;
        java.lang.String viewModelCodeList3 = null;
        java.lang.String viewModelCodeList4 = null;
        java.lang.String viewModelCodeList5 = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelTimeCountGet = null;
        boolean viewModelIsCountingGet = false;
        int viewModelIsCountingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableArrayList<java.lang.String> viewModelCodeList = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsCounting = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeCount = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelCodeChange = null;
        OnClickListenerImpl viewModelClickViewAndroidViewView = null;

        // 0x7f covers flags 0 to 6, meaning every observable, the view model and the
        // full-invalidate bit. Flags 7 and 8 are only set further down, on the local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is codeList, view model or full invalidate. For example, a codeList change
            // alone gives dirtyFlags 0x1, so only this read and the six tvCode setText calls at
            // the end run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.codeList
                        viewModelCodeList = viewModel.codeList;
                    }
                    // Registration runs even when the list is null, which drops the listener on
                    // any previous list. getFromList yields null for a null list or a missing
                    // index, so a list with fewer than six entries leaves the trailing digit views
                    // empty.
                    updateRegistration(0, viewModelCodeList);


                    // read ViewModel.codeList.get(2)
                    viewModelCodeList2 = getFromList(viewModelCodeList, 2);
                    // read ViewModel.codeList.get(1)
                    viewModelCodeList1 = getFromList(viewModelCodeList, 1);
                    // read ViewModel.codeList.get(5)
                    viewModelCodeList5 = getFromList(viewModelCodeList, 5);
                    // read ViewModel.codeList.get(0)
                    viewModelCodeList0 = getFromList(viewModelCodeList, 0);
                    // read ViewModel.codeList.get(4)
                    viewModelCodeList4 = getFromList(viewModelCodeList, 4);
                    // read ViewModel.codeList.get(3)
                    viewModelCodeList3 = getFromList(viewModelCodeList, 3);
            }
            // Mask 0x62 covers a title change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    // With no view model or no title field, viewModelTitleGet stays null and
                    // mboundView1 is given null text.
                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Mask 0x64 covers a phone change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read ViewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // safeUnbox turns a missing field or a null value into false, so with no isCounting
            // value tvCountTip becomes GONE. It is VISIBLE only when the value is true.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isCounting
                        viewModelIsCounting = viewModel.isCounting;
                    }
                    updateRegistration(3, viewModelIsCounting);


                    // read ViewModel.isCounting.get()
                    viewModelIsCountingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsCounting != null ? viewModelIsCounting.get() : null);
                    if((dirtyFlags & 0x68L) != 0) {
                        // Bit 0x100 marks the VISIBLE choice and bit 0x80 the GONE choice, on the
                        // local dirtyFlags copy only.
                        if(viewModelIsCountingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read ViewModel.isCounting.get() ? View.VISIBLE : View.GONE
                    viewModelIsCountingViewVISIBLEViewGONE = viewModelIsCountingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x70 covers a timeCount change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.timeCount
                        viewModelTimeCount = viewModel.timeCount;
                    }
                    updateRegistration(4, viewModelTimeCount);


                    if (viewModelTimeCount != null) {
                        // read ViewModel.timeCount.get()
                        viewModelTimeCountGet = viewModelTimeCount.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // With a null view model, both the listener and the text watcher stay null, so
                    // the views below are given null for both.
                    if (viewModel != null) {
                        // read ViewModel::clickView
                        viewModelClickViewAndroidViewView = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel.codeChange
                        viewModelCodeChange = viewModel.codeChange;
                    }
            }
        }

        // Mask 0x60 is only the view model or full-invalidate bits. Listeners and the watcher are
        // rewired when the model is replaced, not when one of its fields changes. Only the
        // on-text-changed callback is set; the before and after callbacks are null.
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelCodeChange, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            // The back image and the countdown text share one listener, so clickView receives the
            // clicked view and tells them apart itself.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewView);
            this.tvCount.setOnClickListener(viewModelClickViewAndroidViewView);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode1, viewModelCodeList0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode2, viewModelCodeList1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode3, viewModelCodeList2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode4, viewModelCodeList3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode5, viewModelCodeList4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode6, viewModelCodeList5);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelTimeCountGet);
        }
        // Visibility is applied whenever isCounting, the view model or the full-invalidate bit is
        // dirty, using the value computed above.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvCountTip.setVisibility(viewModelIsCountingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneRight, viewModelPhoneGet);
        }
    }
    /**
     * Click listener that forwards to the current view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeVC value) {
            this.value = value;
            // A null model yields a null listener, which leaves the views with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes first to Hook's hookClick and then to the view model's clickView,
            // both with the clicked view.
            com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
            value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeList
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.isCounting
        flag 4 (0x10L): viewModel.timeCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isCounting.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isCounting.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
