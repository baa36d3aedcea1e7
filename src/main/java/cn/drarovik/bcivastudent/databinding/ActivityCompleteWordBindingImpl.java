/*
 * Keeps a layout's views in sync with a CompleteWordVC. The model's num and nextSecond observable
 * strings are shown in tvNum and tvNextRight, and taps on ivLeft and viewButton go to the model's
 * clickView. Each change source sets its own bit in mDirtyFlags: 0x1 num, 0x2 nextSecond, 0x4 new
 * model, 0x8 full refresh. A scheduled executeBindings then claims the bits and rewrites only the
 * views whose mask they hit.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.word.viewcontrol.CompleteWordVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityCompleteWordBindingImpl extends ActivityCompleteWordBinding  {

    /**
     * Null because no sub-layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id fill array slots 5 to 12. The lower slots come from binding tags
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_star_1, 7);
        sViewsWithIds.put(R.id.iv_star_2, 8);
        sViewsWithIds.put(R.id.iv_star_3, 9);
        sViewsWithIds.put(R.id.tv_content_left, 10);
        sViewsWithIds.put(R.id.tv_content_right, 11);
        sViewsWithIds.put(R.id.tv_next_left, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompleteWordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 13-slot array. Every index read in the private constructor must be below 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteWordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, matching the two updateRegistration ids. Array slots
        // are passed in the superclass's parameter order: 5 ivBg, 6 ivBg1, 4 ivLeft, 7 to 9 the
        // stars, 10 to 12 the content and next-left texts, 3 tvNextRight, 1 tvNum, 2 viewButton.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags of views that were located by tag during mapping.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNextRight.setTag(null);
        this.tvNum.setTag(null);
        this.viewButton.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees the full-refresh bit and binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than adding to them. 0x8 alone still satisfies masks
                // 0xd, 0xc and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean some views still reflect an older state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the model) is accepted, and false tells the caller the id is
        // unknown. A value of the wrong type would fail the cast.
        if (1 == variableId) {
            setViewModel((CompleteWordVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompleteWordVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both fields, re-register both slots and rebuild
            // the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids mirror updateRegistration: 0 for num, 1 for nextSecond.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextSecond((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNum(android.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        // Only fieldId 0 (the whole value replaced, as ObservableField.set reports) marks num
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextSecond(android.databinding.ObservableField<java.lang.String> ViewModelNextSecond, int fieldId) {
        // nextSecond gets bit 0x2, so a change here touches only tvNextRight.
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
        // Taking and zeroing the flags under the lock lets changes that arrive mid-pass queue a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextSecondGet = null;
        java.lang.String viewModelNumGet = null;
        cn.drarovik.bcivastudent.ui.word.viewcontrol.CompleteWordVC viewModel = mViewModel;
        ActivityCompleteWordBindingImpl.OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelNextSecond = null;
        android.databinding.ObservableField<java.lang.String> viewModelNum = null;

        // Skips every model read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new model sets 0x4, and 0x4 & 0xd = 0x4, so num is re-read and tvNum
            // rewritten. A lone nextSecond change (0x2) gives 0x2 & 0xd = 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                    // Re-points slot 0 at the current num field, including null when there is no
                    // model, so an old model's field stops driving this binding.
                    updateRegistration(0, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            // Only a new model or a full refresh rebuilds the listener; field changes never do.
            if ((dirtyFlags & 0xcL) != 0) {



                    // The cached listener is created on first use and retargeted on each pass.
                    // setValue yields null when the model is null.
                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new ActivityCompleteWordBindingImpl.OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextSecond
                        viewModelNextSecond = viewModel.nextSecond;
                    }
                    // Slot 1 now observes the current nextSecond field, or nothing.
                    updateRegistration(1, viewModelNextSecond);


                    if (viewModelNextSecond != null) {
                        // read viewModel.nextSecond.get()
                        viewModelNextSecondGet = viewModelNextSecond.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views share one listener, and a null listener removes their click handling.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewButton.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the nextSecond value, or null when the model or the field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextRight, viewModelNextSecondGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows the num value under the same null rule.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of clicks, reassigned on each rebind that passes 0xc.
         */
        private CompleteWordVC value;
        public OnClickListenerImpl setValue(CompleteWordVC value) {
            this.value = value;
            // Returning null for a null model keeps a listener with no target from reaching any
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The hook sees the click before the model's handler runs.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
}
