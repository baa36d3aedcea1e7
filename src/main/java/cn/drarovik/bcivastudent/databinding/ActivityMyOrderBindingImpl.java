/*
 * Keeps the order list views in step with a MyOrderVC. setViewModel marks bit 0x2 and a change of
 * the observed noOrder field marks 0x1, and each requests a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only what they reach. The click listener and the
 * list adapter are reset only for a new model or a full rebind. The visibility of mboundView3
 * follows noOrder on every pass.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.MyOrderAdapter;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MyOrderVC;

import com.zalsalix.cclog.hook.Hook;

/**
 * Binds a MyOrderVC to the order list layout: the back button, the list adapter, and the empty
 * text that shows while viewModel.noOrder is true.
 */
public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_title has an id but no binding expression, so it takes slot 4 after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    // dirty flag bits: 0x1 noOrder, 0x2 viewModel, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots. Tagged views fill 0 to 3, and tv_title, found by id, fills 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is viewModel.noOrder.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are needed only while mapBindings places the views, so they are cleared
        // once the views are captured. tv_title was found by id and is left alone.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvOrder.setTag(null);
        setRootTag(root);
        // The full rebind runs every block at once. Until a model arrives, the listener and the
        // adapter are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x4 alone passes both the 0x7
                // and 0x6 tests below.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.MyOrderVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.MyOrderVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1, the model, changed, before asking
        // for the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoOrder((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoOrder(android.databinding.ObservableField<java.lang.Boolean> ViewModelNoOrder, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks noOrder dirty. Other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrderVC viewModel = mViewModel;
        MyOrderAdapter viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelNoOrder = null;
        boolean viewModelNoOrderGet = false;
        int viewModelNoOrderGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener and adapter are recomputed only for bit 0x2 or 0x4. A noOrder change
            // alone (0x1) leaves them as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                        if(viewModel != null){
                            // viewModel::clickView
                            if (mViewModelClickViewAndroidViewViewOnClickListener == null) {
                                mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // One cached listener is reused and pointed at the new model instead
                            // of a fresh one being created.
                            viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);

                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
            }

                    // read viewModel.noOrder
                    viewModelNoOrder = (viewModel != null) ? viewModel.noOrder : null;
                    // Re-registering slot 0 moves the observer onto the current noOrder field, or
                    // drops it when there is no model or field.
                    updateRegistration(0, viewModelNoOrder);
                    // safeUnbox turns a null noOrder into false, so the empty text stays hidden.
                    viewModelNoOrderGet = ViewDataBinding.safeUnbox((viewModelNoOrder != null) ? viewModelNoOrder.get() : null);
                    // read viewModel.noOrder.get() ? View.VISIBLE : View.GONE
                    viewModelNoOrderGetViewVISIBLEViewGONE = ((viewModelNoOrderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, both values are null, so the click handler and the adapter are
            // removed.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.rvOrder.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setting noOrder to true marks only 0x1. This line then runs with
            // VISIBLE, while the listener and adapter block is skipped.
            this.mboundView3.setVisibility(viewModelNoOrderGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyOrderVC value;
        public OnClickListenerImpl setValue(MyOrderVC value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view goes to Hook first, then to the model's clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
}
