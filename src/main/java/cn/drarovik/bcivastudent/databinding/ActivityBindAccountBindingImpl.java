/*
 * Keeps the account-binding views in step with a BindAccountVC by recording what changed in a bit
 * mask and applying it in executeBindings. A bit is set, and a rebind requested, when the view
 * model is set, when everything is invalidated, or when the model's noAccount or hasBind
 * observable field changes. executeBindings then takes and clears the mask and recomputes only the
 * outputs whose inputs are marked. noAccount decides whether the empty-state image and text or the
 * account list shows. hasBind is read only when accounts exist, and the two fields together decide
 * whether the confirm text shows. Clicks on the back image and the confirm text go to the view
 * model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.AccountManagerAdapter;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.BindAccountVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_title has no binding expression, so it is found by id and stored at index 6, the
        // slot after the six tagged views.
        sViewsWithIds.put(R.id.view_title, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private ActivityBindAccountBindingImpl.OnClickListenerImpl viewModelClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivityBindAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a 7-slot array: indices 0 to 5 come from
        // binding tags and index 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.noAccount and slot 1 observes
        // viewModel.hasBind.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        // Clearing the tags that mapBindings read, then tagging the root with this binding, lets a
        // later bind on the same root find this instance.
        this.ivLeft.setTag(null);
        this.ivNoAccount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvAccount.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view gets its initial values even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than or-ed in. 0x8 falls inside every mask tested
                // in executeBindings, so one full pass covers anything that was pending.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((BindAccountVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BindAccountVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces property id 1 to observers before scheduling the rebind that will read the new
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoAccount((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasBind((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoAccount(ObservableField<Boolean> ViewModelNoAccount, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBind(ObservableField<Boolean> ViewModelHasBind, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoAccountGet = false;
        int noAccountVisibility = 0;
        boolean viewModelHasBindGet = false;
        ObservableField<Boolean> viewModelNoAccount = null;
        AccountManagerAdapter viewModelAdapter = null;
        ObservableField<Boolean> viewModelHasBind = null;
        int accountListVisibility = 0;
        OnClickListenerImpl clickListener = null;
        BindAccountVC viewModel = mViewModel;
        int confirmVisibility = 0;
        int viewModelHasBindVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter and the click listener depend only on which model is set, so 0xc (model
            // set or full invalidation) gates them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel::clickView
                    if (viewModelClickListener == null) {
                        viewModelClickListener = new OnClickListenerImpl();
                    }
                    // One listener instance is kept and repointed at the current model. When there
                    // is no model, clickListener stays null and the views' listeners are cleared
                    // further down.
                    clickListener = viewModelClickListener.setValue(viewModel);
                }
            }

                if (viewModel != null) {
                    // read viewModel.noAccount
                    viewModelNoAccount = viewModel.noAccount;
                }
                // Registering slot 0 on each pass through this block makes observation follow the
                // noAccount field of the current model, even after the model is replaced.
                updateRegistration(0, viewModelNoAccount);


                if (viewModelNoAccount != null) {
                    // read viewModel.noAccount.get()
                    viewModelNoAccountGet = ViewDataBinding.safeUnbox(viewModelNoAccount.get());
                }
            // Bits above 0x8 exist only in this local copy and record which side of each condition
            // was taken. Of these, only 0x100, meaning noAccount is false, is tested later.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNoAccountGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelNoAccountGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.noAccount.get() ? View.VISIBLE : View.GONE
                noAccountVisibility = ((viewModelNoAccountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.noAccount.get() ? View.GONE : View.VISIBLE
                accountListVisibility = ((viewModelNoAccountGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the bind state only matters when there are accounts
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasBind
                    viewModelHasBind = viewModel.hasBind;
                }
                // hasBind is registered only on passes where noAccount is false.
                updateRegistration(1, viewModelHasBind);


                if (viewModelHasBind != null) {
                    // read viewModel.hasBind.get()
                    viewModelHasBindGet = ViewDataBinding.safeUnbox(viewModelHasBind.get());
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelHasBindGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.hasBind.get() ? View.GONE : View.VISIBLE
                viewModelHasBindVisibility = ((viewModelHasBindGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: noAccount false with hasBind true gives GONE, and both false gives VISIBLE.
        // noAccount true gives GONE without reading hasBind, whose visibility variable then keeps
        // its default of 0.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.noAccount.get() ? View.GONE : (viewModel.hasBind.get() ? View.GONE : View.VISIBLE)
                confirmVisibility = ((viewModelNoAccountGet) ? (android.view.View.GONE) : (viewModelHasBindVisibility));
        }
        // The empty-state image and the text at index 5 share one visibility, and the list takes
        // the opposite one.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivNoAccount.setVisibility(noAccountVisibility);
            this.mboundView5.setVisibility(noAccountVisibility);
            this.rvAccount.setVisibility(accountListVisibility);
        }
        // With no model set, null listeners and a null adapter are applied, which clears whatever
        // the previous model had installed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivLeft.setOnClickListener(clickListener);
            this.rvAccount.setAdapter(viewModelAdapter);
            this.tvConfirm.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.tvConfirm.setVisibility(confirmVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindAccountVC value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(BindAccountVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is set before the instance reaches any view, because views only receive it as
            // setValue's non-null result.
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
}
