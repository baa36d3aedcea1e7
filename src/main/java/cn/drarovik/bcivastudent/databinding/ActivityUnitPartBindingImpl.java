/*
 * Binds the unit part screen to a UnitPartVC view model. It shows unitNum and unitName as text,
 * puts the view model's adapter on the RecyclerView, and routes clicks on ivLeft and tvPointRead
 * to clickView. Two ObservableFields are watched in slots 0 and 1, and their changes set bits 0x1
 * and 0x2 in mDirtyFlags; a new view model sets 0x4, and invalidateAll sets 0x8. executeBindings
 * clears these bits, reads only the groups whose masks match, and then writes to the matching
 * views.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityUnitPartBindingImpl extends ActivityUnitPartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivBg and view_unit are found by id, in slots 6 and 7. Slots 0 to 5 hold the bound
        // views whose tags are cleared below.
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.view_unit, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityUnitPartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUnitPartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots, one for unitNum and one for unitName.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPart.setTag(null);
        this.tvPointRead.setTag(null);
        this.tvUnitName.setTag(null);
        this.tvUnitNum.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x8, a bit that every mask in
        // executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x8 & 0xd is 0x8, so on the next pass the unitNum group runs, and so do
                // the other two groups.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted. Other ids return false without touching the binding.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.UnitPartVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.UnitPartVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three masks (0xc, 0xd and 0xe), so a new view model refreshes
            // the adapter, the listener and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is unitNum and slot 1 is unitName, matching the updateRegistration calls in
        // executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnitNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnitName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnitNum(android.databinding.ObservableField<java.lang.String> ViewModelUnitNum, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks unitNum dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitName(android.databinding.ObservableField<java.lang.String> ViewModelUnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The adapter is read only when the view model is replaced or all bindings are invalidated.
     * Assigning a new viewModel.adapter on the same view model is not observed, so rvPart keeps
     * its current adapter until such a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared under the lock, bits set during this pass lead to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelUnitNum = null;
        cn.drarovik.bcivastudent.adapter.UnitPartFzAdapter viewModelAdapter = null;
        cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.UnitPartVC viewModel = mViewModel;
        java.lang.String viewModelUnitNumGet = null;
        java.lang.String viewModelUnitNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUnitName = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a unitName change gives flags of 0x2. Since 0x2 & 0xc is 0, the adapter and
            // the listener are left as they are.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, both the adapter and the listener stay null. rvPart then
                // loses its adapter, and the two views lose click handling.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read (viewModel::clickView)
                    viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitNum
                    viewModelUnitNum = viewModel.unitNum;
                }
                // Registering before reading makes slot 0 follow the current unitNum object;
                // passing null leaves the slot observing nothing.
                updateRegistration(0, viewModelUnitNum);

                if (viewModelUnitNum != null) {
                    // read viewModel.unitNum.get()
                    viewModelUnitNumGet = viewModelUnitNum.get();
                }
            }
            // 0xe combines the unitName bit 0x2 with 0x4 and 0x8, so it does not match a lone
            // unitNum change (0x1).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitName
                    viewModelUnitName = viewModel.unitName;
                }
                updateRegistration(1, viewModelUnitName);

                if (viewModelUnitName != null) {
                    // read viewModel.unitName.get()
                    viewModelUnitNameGet = viewModelUnitName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // ivLeft and tvPointRead share one listener, and clickView receives the tapped view.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.rvPart.setAdapter(viewModelAdapter);
            this.tvPointRead.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitName, viewModelUnitNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitNum, viewModelUnitNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each binding reuses one instance, and setValue points it at the current view model.
         */
        private cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.UnitPartVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.UnitPartVC value) {
            this.value = value;
            // A null view model yields a null listener, rather than one that would call clickView
            // on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click is passed to the Hook first and then to clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unitNum
        flag 1 (0x2L): viewModel.unitName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
