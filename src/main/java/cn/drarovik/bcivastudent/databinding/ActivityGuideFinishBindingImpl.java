/*
 * Binds the guide-finish screen to a GuideFinishVC view model: two observable strings, a week
 * number and a book name, fill three text views, and the view model's clickView is attached to the
 * next button. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose masks match. The bit layout is given in the flag mapping at the end of the
 * class.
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
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFinishVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityGuideFinishBindingImpl extends ActivityGuideFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no bound expression get slots 5 to 10; these numbers must match the
        // indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.iv_book, 8);
        sViewsWithIds.put(R.id.tv_course_time_1, 9);
        sViewsWithIds.put(R.id.tv_course_time_3, 10);
    }

    /**
     * Bit 0 marks weekNum, bit 1 bookName, bit 2 a new view model and bit 3 a full refresh; the
     * initial -1 is replaced by 0x8 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGuideFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 is the root, slots 1 to 4 are the views with bound expressions, and
        // slots 5 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityGuideFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are reserved, matching registration ids 0 (weekNum) and 1 (bookName).
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBook.setTag(null);
        this.tvBookname1.setTag(null);
        this.tvCourseTime2.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone triggers every block because each mask tested in executeBindings includes
            // bit 3.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((GuideFinishVC) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GuideFinishVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 appears in every mask, so a new or null view model re-reads both fields and
            // rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so 0 is always weekNum and 1
        // bookName; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWeekNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWeekNum(android.databinding.ObservableField<java.lang.String> ViewModelWeekNum, int fieldId) {
        // Only fieldId 0, the whole-value change raised by ObservableField.set, sets the weekNum
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a change made during this pass sets new
            // bits for another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelWeekNumGet = null;
        GuideFinishVC viewModel = mViewModel;
        java.lang.String ViewModelBookNameGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelWeekNum = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> ViewModelBookName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is weekNum, view model and full refresh; for example, weekNum.set(...) leaves a
            // snapshot of 0x1, which passes here but fails 0xe, so only tvCourseTime2 changes.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.weekNum
                        ViewModelWeekNum = viewModel.weekNum;
                    }
                    // Replaces the observer registered under id 0 with one on the current weekNum
                    // field, or drops it when the field is null.
                    updateRegistration(0, ViewModelWeekNum);


                    if (ViewModelWeekNum != null) {
                        // read ViewModel.weekNum.get()
                        ViewModelWeekNumGet = ViewModelWeekNum.get();
                    }
            }
            // The listener depends only on the view model reference, so only bits 2 and 3 rebuild
            // it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::clickView
                        if (mViewModelClickViewAndroidViewViewOnClickListener == null) {
                            mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            this.mViewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener;
                        }
                        viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0xe is bookName, view model and full refresh; a null view model leaves the text
            // null.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.bookName
                        ViewModelBookName = viewModel.bookName;
                    }
                    updateRegistration(1, ViewModelBookName);


                    if (ViewModelBookName != null) {
                        // read ViewModel.bookName.get()
                        ViewModelBookNameGet = ViewModelBookName.get();
                    }
            }
        }
        // The same book name is written to two text views, so both must be updated together.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBook, ViewModelBookNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookname1, ViewModelBookNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTime2, ViewModelWeekNumGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only tvNext gets the listener; a null view model passes null here and removes it.
            this.tvNext.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GuideFinishVC value;
        public OnClickListenerImpl setValue(GuideFinishVC value) {
            this.value = value;
            // Returns null for a null view model so the caller can pass the result directly to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is first reported to the hook's hookClick, then forwarded with the same
            // view to the view model's clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.weekNum
        flag 1 (0x2L): ViewModel.bookName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
