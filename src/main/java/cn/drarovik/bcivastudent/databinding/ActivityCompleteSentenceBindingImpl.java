/*
 * Binds a layout's views to a CompleteSentenceVC. It shows the model's num and nextSecond
 * observable strings in tvNum and tvNextRight, and sends clicks on ivLeft and viewButton to the
 * model's clickView. Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll
 * and the observable-field callbacks. executeBindings then takes those bits and refreshes only the
 * views whose inputs changed. Bits: 0x1 num changed, 0x2 nextSecond changed, 0x4 model replaced,
 * 0x8 full refresh.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.sentence.viewcontrol.CompleteSentenceVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityCompleteSentenceBindingImpl extends ActivityCompleteSentenceBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, not by binding tag, go into slots 5 to 12 of the bindings
        // array. Slots 0 to 4 are the root and the tagged views that carry expressions.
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

    public ActivityCompleteSentenceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so slots 0 through 12 must match the indexes used
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteSentenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for viewModel.num and 1 for viewModel.nextSecond.
        // The casts hand each array slot to the superclass in its parameter order, so bindings[4]
        // becomes ivLeft, bindings[3] tvNextRight, bindings[1] tvNum and bindings[2] viewButton.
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
        // The tagged views have their tags cleared once mapping has located them.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNextRight.setTag(null);
        this.tvNum.setTag(null);
        this.viewButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. That is enough because 0x8 lies inside every
                // mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones raised while a rebind is pending, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view-model variable, the same id passed to notifyPropertyChanged. Any other
        // id is rejected with false and nothing changes.
        if (1 == variableId) {
            setViewModel((CompleteSentenceVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompleteSentenceVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xc and 0xe, so a new model refreshes both texts and the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is num, 1 is nextSecond.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextSecond((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNum(android.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is what its set reports. Only
        // then is the num bit raised.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextSecond(android.databinding.ObservableField<java.lang.String> ViewModelNextSecond, int fieldId) {
        // Same rule as for num, but it raises bit 0x2, which only the nextSecond mask 0xe tests.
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
        // The flags are read and cleared in one locked step. A change that arrives while views are
        // being written sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextSecondGet = null;
        java.lang.String viewModelNumGet = null;
        cn.drarovik.bcivastudent.ui.sentence.viewcontrol.CompleteSentenceVC viewModel = mViewModel;
        ActivityCompleteSentenceBindingImpl.OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelNextSecond = null;
        android.databinding.ObservableField<java.lang.String> viewModelNum = null;

        // 0xf covers all four bits. When none is set, no model field is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = num change, new model or full refresh. Example: num.set("3") alone leaves
            // dirtyFlags = 0x1. 0x1 & 0xd is nonzero, so tvNum is refreshed. 0x1 & 0xc and 0x1 &
            // 0xe are both 0, so the listener and tvNextRight are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                    // Runs even when viewModelNum is null, so slot 0 always follows whatever field
                    // the current model holds.
                    updateRegistration(0, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            // 0xc = new model or full refresh. A change inside an observable field never rebuilds
            // the listener.
            if ((dirtyFlags & 0xcL) != 0) {



                    // A single listener instance is created lazily and reused; each pass only
                    // points it at the current model.
                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new ActivityCompleteSentenceBindingImpl.OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextSecond
                        viewModelNextSecond = viewModel.nextSecond;
                    }
                    // Slot 1 is re-pointed at the current model's nextSecond field, or null when
                    // there is no model or field.
                    updateRegistration(1, viewModelNextSecond);


                    if (viewModelNextSecond != null) {
                        // read viewModel.nextSecond.get()
                        viewModelNextSecondGet = viewModelNextSecond.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the listener is null here, so both views lose their click handler.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewButton.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string (no model or no value) is passed straight to the text adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextRight, viewModelNextSecondGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is swapped in by setValue on each rebind.
         */
        private CompleteSentenceVC value;
        public OnClickListenerImpl setValue(CompleteSentenceVC value) {
            this.value = value;
            // Returning null for a null model makes the caller set a null listener, which is why
            // onClick can call value without a null check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The click is passed to the hook singleton before the model handles it.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
}
