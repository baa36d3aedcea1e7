/*
 * Binds the my-works screen to a MyWorksVC view model. Its single observable type value picks
 * which of three RecyclerViews is visible and which of three tab TextViews is selected, and one
 * shared click listener goes on ivLeft and the three tabs. Setting the view model marks bit 0x2, a
 * change of type marks 0x1 through onFieldChange, and invalidateAll marks 0x4. executeBindings
 * takes these bits under a lock and applies only the affected updates.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityCivaMyWorksBindingImpl extends ActivityCivaMyWorksBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivBg and bg_list take slots 8 and 9; slots 0 to 7 are the root and the bound views,
        // which gives the array size of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.bg_list, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // cached click listener
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityCivaMyWorksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCivaMyWorksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked: viewModel.type under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout put on bound views now that each has been placed in its slot.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList1.setTag(null);
        this.rvList2.setTag(null);
        this.rvList3.setTag(null);
        this.tvPointRead.setTag(null);
        this.tvSentence.setTag(null);
        this.tvTheatre.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks used for view updates include it.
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
        // Id 1 is the only id accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyWorksVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyWorksVC ViewModel) {
        // Bit 0x2 makes the next pass recompute the listener and re-read type.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewModel.type, as registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        // ObservableField.set reports field id 0; that case marks bit 0x1 and returns true to ask
        // for a rebind.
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
        // Snapshot and clear happen in one locked step, so a change arriving during the pass sets
        // a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTypeInt1Boolean = false;
        boolean viewModelTypeInt3Boolean = false;
        cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyWorksVC viewModel = mViewModel;
        int viewModelTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelTypeUnboxed = 0;
        boolean viewModelTypeInt2Boolean = false;
        int viewModelTypeInt3ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        int viewModelTypeInt1ViewVISIBLEViewGONE = 0;

        // 0x7 means type changed, the view model was replaced, or a full refresh is due. The type
        // block below runs in every one of these cases, so a change of view model alone also
        // re-reads type.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the listener stays null, and the four views below have
                // their click listeners cleared.
                if (viewModel != null) {
                    // read viewModel::clickView(android.view.View)
                    if (this.mViewModelClickViewAndroidViewViewOnClickListener == null) {
                        this.mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelClickViewAndroidViewViewOnClickListener = this.mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            android.databinding.ObservableField<java.lang.Integer> viewModelType = null;

            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            // Registers the type field under id 0, null included. A null field or value unboxes to
            // 0, which matches none of 1, 2 or 3, so every list becomes GONE and no tab is
            // selected.
            updateRegistration(0, viewModelType);

                    // read safeUnbox(viewModel.type.get())
                viewModelTypeUnboxed = android.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.get() : null);
                    // read safeUnbox(viewModel.type.get()) == 1
                viewModelTypeInt1Boolean = (viewModelTypeUnboxed) == (1);
                    // read safeUnbox(viewModel.type.get()) == 3
                viewModelTypeInt3Boolean = (viewModelTypeUnboxed) == (3);
                    // read safeUnbox(viewModel.type.get()) == 2
                viewModelTypeInt2Boolean = (viewModelTypeUnboxed) == (2);
            // These bits are added only to the local copy, to record which branch each comparison
            // took; the updates below test only 0x6 and 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt1Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt3Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt2Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModelTypeInt1Boolean ? View.VISIBLE : View.GONE
                viewModelTypeInt1ViewVISIBLEViewGONE = ((viewModelTypeInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelTypeInt3Boolean ? View.VISIBLE : View.GONE
                viewModelTypeInt3ViewVISIBLEViewGONE = ((viewModelTypeInt3Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelTypeInt2Boolean ? View.VISIBLE : View.GONE
                viewModelTypeInt2ViewVISIBLEViewGONE = ((viewModelTypeInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Same listener on all four views, so clickView has to tell them apart by its View
            // argument.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvPointRead.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvSentence.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvTheatre.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: type 2 makes rvList2 VISIBLE and rvList1 and rvList3 GONE, and marks only
            // tvSentence as selected. Because GONE is used, the hidden lists take no layout space.
            this.rvList1.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
            this.rvList2.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
            this.rvList3.setVisibility(viewModelTypeInt3ViewVISIBLEViewGONE);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvPointRead, viewModelTypeInt1Boolean);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvSentence, viewModelTypeInt2Boolean);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvTheatre, viewModelTypeInt3Boolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced by setValue on each pass that
         * recomputes the listener.
         */
        private cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyWorksVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyWorksVC value) {
            this.value = value;
            // Returns null for a null view model, so views get no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // The click is first passed to Hook.getInstance().hookClick, then forwarded to
            // clickView with the clicked view.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
