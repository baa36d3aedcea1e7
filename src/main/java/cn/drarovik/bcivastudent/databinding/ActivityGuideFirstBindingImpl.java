/*
 * Keeps the activity_guide_first views in step with a GuideFirstVC. The view model's name field
 * and the EditText mirror each other, its hintShow field drives a hint TextView's visibility and
 * tvNext's select state, and its clickView handler serves both ivLeft and tvNext. setViewModel and
 * onFieldChange, for the two registered observables, only OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values to the views. Text typed into etName flows back into viewModel.name through
 * the inverse listener.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityGuideFirstBindingImpl extends ActivityGuideFirstBinding  {

    /**
     * There are no included layouts. sViewsWithIds gives slots 5 to 13 to views that carry ids but
     * no expressions, so mapBindings can place them in the bindings array beside the bound views
     * in slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.tv_step_index_1, 7);
        sViewsWithIds.put(R.id.tv_step_1, 8);
        sViewsWithIds.put(R.id.tv_step_index_2, 9);
        sViewsWithIds.put(R.id.tv_step_2, 10);
        sViewsWithIds.put(R.id.tv_step_index_3, 11);
        sViewsWithIds.put(R.id.tv_step_3, 12);
        sViewsWithIds.put(R.id.view_line, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etName's text changes and copies the text into viewModel.name. With no view
        // model or no name field, the text is dropped. Setting name fires its change callback,
        // which marks bit 0x2, so the next pass writes the same string back into etName.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC viewModel = mViewModel;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;

            if (viewModel != null) {
                viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 14-slot array, one slot per view the binding knows.
     * The private constructor below casts each slot to its view type.
     */
    public ActivityGuideFirstBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, matching the two observables registered in
     * executeBindings: slot 0 for hintShow and slot 1 for name.
     */
    private ActivityGuideFirstBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        // The tags on the bound views are cleared after mapping. setRootTag then records this
        // binding on the root so a later lookup from the root finds it.
        this.etName.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 pending, and every mask in executeBindings includes that bit, so the
        // first pass sets every bound value.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8 instead of ORing, since that bit alone already selects
     * every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a field change that has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id is ignored and reported as false. A non-null object that
     * is not a GuideFirstVC makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x4, which every mask in executeBindings
     * contains. The next pass therefore rereads name, hintShow and the listeners from the new
     * object. A null view model empties the text, hides the hint and removes both click listeners.
     */
    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by the slot number used in updateRegistration, where 0 is hintShow
     * and 1 is name. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1.
     * Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelHintShow(android.databinding.ObservableField<java.lang.Boolean> ViewModelHintShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for name, marking bit 0x2.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        // Copies and zeroes the pending bits under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHintShowViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        boolean viewModelHintShowGet = false;
        boolean viewModelHintShowGetInverse = false;
        java.lang.String viewModelNameGet = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnNameTextChange = null;
        // localize variables for thread safety
        // viewModelHintShow
        android.databinding.ObservableField<java.lang.Boolean> viewModelHintShow = null;
        // viewModel
        cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC viewModel = mViewModel;
        // viewModelName
        android.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Bit 0x4 or 0x8 means the view model itself changed or everything was invalidated, so
            // the click listener and the text-change callback are read again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::clickView
                    if (mViewModelClickViewAndroidViewViewOnClickListener == null) {
                        mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The single listener object is reused across passes and only repointed at the
                    // current view model. ivLeft and tvNext share it.
                    viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onNameTextChange
                    viewModelOnNameTextChange = viewModel.onNameTextChange;
                }
            }
            // Reached for bits 0x1, 0x4 or 0x8. Registering slot 0 with the current hintShow
            // field, or with null, drops the watch on any earlier field, so only the live field
            // can mark bit 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintShow
                    viewModelHintShow = viewModel.hintShow;
                }
                updateRegistration(0, viewModelHintShow);

                // Example: hintShow holding true yields VISIBLE for mboundView2 and false passed
                // to changeViewSelect for tvNext. A missing field or a null value yields GONE and
                // true.
                if (viewModelHintShow != null) {
                    // read viewModelHintShow.get(), a null value counts as false
                    viewModelHintShowGet = android.databinding.ViewDataBinding.safeUnbox(viewModelHintShow.get());
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHintShowGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read !viewModelHintShow.get()
                    viewModelHintShowGetInverse = !viewModelHintShowGet;

                // read viewModelHintShowGet ? View.VISIBLE : View.GONE
                viewModelHintShowViewVISIBLEViewGONE = ((viewModelHintShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reached for bits 0x2, 0x4 or 0x8. name is read again and slot 1 is re-registered to
            // it, so later sets on the field mark bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModelName.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: a pass with only bit 0x1 set skips this block and the listener block
                // and touches only the hint's visibility and tvNext.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The watcher carries both the view model's onNameTextChange callback and the inverse
            // listener, so typing reports to the view model and writes into name. With no view
            // model, only the inverse listener remains, and it then drops the text.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnNameTextChange, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelHintShowViewVISIBLEViewGONE);
            // tvNext gets the inverse of hintShow, so it is passed true exactly when the hint is
            // hidden.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvNext, viewModelHintShowGetInverse);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC value;
        /**
         * Returns null for a null view model, so the views get no listener at all rather than one
         * without a target.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The Hook singleton's hookClick sees the view before the view model's clickView handles
         * it. clickView receives the clicked view, which is either ivLeft or tvNext.
         */
        @Override
        public void onClick(android.view.View arg0) {
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hintShow
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hintShow.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hintShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
