/*
 * Keeps the collection screen's four lists and four tabs in step with a MyCollectionVC.
 * setViewModel sets dirty bit 0x2 and a change of the observed type field sets 0x1, and each
 * requests a rebind. executeBindings swaps those bits out under the lock and applies only the
 * updates they reach. The integer type decides which single RecyclerView is visible and which tab
 * TextView is selected. ivLeft and the four tabs share one reused OnClickListenerImpl that
 * forwards to the model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

/**
 * Binds a MyCollectionVC to this layout. Dirty bits: 0x1 type, 0x2 the view model, 0x4 full
 * rebind. 0x7 covers them all.
 */
public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivBg and bg_list have ids but no expressions, so they take slots 10 and 11, after the
        // expression views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 10);
        sViewsWithIds.put(R.id.bg_list, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // cached click listener
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityMyCollectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array from the inflated tree before the private
        // constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: type, in local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are only needed while mapBindings places views, so they are cleared
        // once the views are captured. ivBg and bg_list were found by id and are not touched here.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList1.setTag(null);
        this.rvList2.setTag(null);
        this.rvList3.setTag(null);
        this.rvList4.setTag(null);
        this.tvAnime.setTag(null);
        this.tvListen.setTag(null);
        this.tvSing.setTag(null);
        this.tvTheatre.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs every block even with no model yet. With a null model,
        // type unboxes to 0 and all four lists are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x4 alone passes both the 0x7
                // and 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id handled. Any other id returns false, so the caller knows it
        // was not set.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyCollectionVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyCollectionVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1, the model, changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks type dirty. Any other id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set while this pass runs are kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTypeInt1Boolean = false;
        boolean viewModelTypeInt2Boolean = false;
        boolean viewModelTypeInt3Boolean = false;
        boolean viewModelTypeInt4Boolean = false;
        cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyCollectionVC viewModel = mViewModel;
        int viewModelTypeUnboxed = 0;
        int viewModelTypeInt1ViewVISIBLEViewGONE = 0;
        int viewModelTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelTypeInt3ViewVISIBLEViewGONE = 0;
        int viewModelTypeInt4ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listener is reworked only for a new model or a full rebind. A type change alone
            // (0x1) keeps the listener already on the views.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::clickView(android.view.View)
                    if (this.mViewModelClickViewAndroidViewViewOnClickListener == null) {
                        this.mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One cached instance is reused and pointed at the new model, so switching
                    // models does not create another listener.
                    viewModelClickViewAndroidViewViewOnClickListener = this.mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            android.databinding.ObservableField<java.lang.Integer> viewModelType = null;

            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            // Re-registering slot 0 moves the observer onto the current model's type field, or
            // drops it when there is no model or field.
            updateRegistration(0, viewModelType);

                // read safeUnbox(viewModel.type.get())
                viewModelTypeUnboxed = android.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.get() : null);
                // safeUnbox turns a null model, field or value into 0, and 0 matches none of the
                // four cases.
                viewModelTypeInt1Boolean = (viewModelTypeUnboxed) == (1);
                viewModelTypeInt2Boolean = (viewModelTypeUnboxed) == (2);
                viewModelTypeInt3Boolean = (viewModelTypeUnboxed) == (3);
                viewModelTypeInt4Boolean = (viewModelTypeUnboxed) == (4);

                // For example, type 3 gives GONE, GONE, VISIBLE, GONE for rvList1 to rvList4. Any
                // value outside 1 to 4 hides all four lists.
                viewModelTypeInt1ViewVISIBLEViewGONE = ((viewModelTypeInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTypeInt2ViewVISIBLEViewGONE = ((viewModelTypeInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTypeInt3ViewVISIBLEViewGONE = ((viewModelTypeInt3Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTypeInt4ViewVISIBLEViewGONE = ((viewModelTypeInt4Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model the listener is null, so these views lose their click handler.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvAnime.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvListen.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvSing.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvTheatre.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Type n shows only rvListn and selects only its tab: 1 anime, 2 listen, 3 theatre,
            // 4 sing.
            this.rvList1.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
            this.rvList2.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
            this.rvList3.setVisibility(viewModelTypeInt3ViewVISIBLEViewGONE);
            this.rvList4.setVisibility(viewModelTypeInt4ViewVISIBLEViewGONE);
            // The same four booleans drive both the visibility and the tab selection, so the
            // selected tab always matches the visible list.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvAnime, viewModelTypeInt1Boolean);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvListen, viewModelTypeInt2Boolean);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvTheatre, viewModelTypeInt3Boolean);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvSing, viewModelTypeInt4Boolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyCollectionVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyCollectionVC value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener
            // without a separate null check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view goes to Hook first, then to the model's clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
