/*
 * Connects the guide's second-step screen to a GuideSecondVC view model. It tracks two observable
 * fields, selectType and hasSelect, plus the view model reference itself, each as one bit in
 * mDirtyFlags. Setters and field-change callbacks only set bits and request a rebind;
 * executeBindings later reads and clears the bits and updates just the views those bits affect.
 * Three options, each a left text, a right text and a background view, are highlighted by
 * selectType. tvNext's selected state follows hasSelect, and every clickable view forwards its
 * clicks to the view model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityGuideSecondBindingImpl extends ActivityGuideSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to fill slots for views in this layout
        // itself.
        sIncludes = null;
        // Maps ids of views that are only exposed, never updated here, to slots 12–20 of the
        // bindings array; slot 0 is the root and slots 1–11 are the views whose tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.view_bg, 13);
        sViewsWithIds.put(R.id.tv_step_index_1, 14);
        sViewsWithIds.put(R.id.tv_step_1, 15);
        sViewsWithIds.put(R.id.tv_step_index_2, 16);
        sViewsWithIds.put(R.id.tv_step_2, 17);
        sViewsWithIds.put(R.id.tv_step_index_3, 18);
        sViewsWithIds.put(R.id.tv_step_3, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityGuideSecondBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one more than the highest slot (20), so it must
        // grow if a slot is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGuideSecondBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register (local ids 0 and 1, used
        // by updateRegistration and onFieldChange). Arguments follow the base constructor's
        // parameter order, not slot order: tvStep1 is slot 15 while tvStepIndex1 is slot 14.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // These views were located by tag during mapBindings; the tags are cleared once each view
        // is in its slot.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoose1Left.setTag(null);
        this.tvChoose1Right.setTag(null);
        this.tvChoose2Left.setTag(null);
        this.tvChoose2Right.setTag(null);
        this.tvChoose3Left.setTag(null);
        this.tvChoose3Right.setTag(null);
        this.tvNext.setTag(null);
        this.viewChoose1.setTag(null);
        this.viewChoose2.setTag(null);
        this.viewChoose3.setTag(null);
        // Marks the root so the library can find this binding again from the root view.
        setRootTag(root);
        // Schedules the first full bind. The field initializer's all-ones value is overwritten
        // here by invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideSecondVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideSecondVC ViewModel) {
        // The field is set before the bit, so the next executeBindings reads the new model. Bit
        // 0x4 is in masks 0xd, 0xe and 0xc, so a new model refreshes the options, tvNext and the
        // click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable id 1 changed, before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is selectType and 1 is hasSelect.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectType(android.databinding.ObservableField<java.lang.Integer> ViewModelSelectType, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the
        // binding dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelect(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasSelect, int fieldId) {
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
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasSelectGet = null;
        cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideSecondVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelSelectType = null;
        int viewModelSelectTypeGet = 0;
        boolean viewModelSelectTypeEqualsOne = false;
        boolean viewModelSelectTypeEqualsTwo = false;
        boolean viewModelSelectTypeEqualsThree = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasSelect = null;
        android.view.View.OnClickListener viewModelClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is selectType (0x1), view model (0x4) and full refresh (0x8). Example:
            // selectType set to 2 gives dirty 0x1, so this block runs, the hasSelect and listener
            // blocks are skipped (0x1 & 0xe and 0x1 & 0xc are 0), and only option 2 is marked
            // selected. A null model or null value unboxes to 0, which selects no option.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.selectType
                    viewModelSelectType = viewModel != null ? viewModel.selectType : null;
                    // Re-registers local id 0 on the current selectType, so changes to a replaced
                    // view model's field stop reaching this binding.
                    updateRegistration(0, viewModelSelectType);


                    // read viewModel.selectType.get()
                    viewModelSelectTypeGet = safeUnbox(viewModelSelectType != null ? viewModelSelectType.get() : null);


                    // read (viewModel.selectType.get()) == (1)
                    viewModelSelectTypeEqualsOne = viewModelSelectTypeGet == 1;
                    // read (viewModel.selectType.get()) == (2)
                    viewModelSelectTypeEqualsTwo = viewModelSelectTypeGet == 2;
                    // read (viewModel.selectType.get()) == (3)
                    viewModelSelectTypeEqualsThree = viewModelSelectTypeGet == 3;
            }
            // Mask 0xe is hasSelect (0x2), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.hasSelect
                    viewModelHasSelect = viewModel != null ? viewModel.hasSelect : null;
                    // Registers local id 1 on the current hasSelect field.
                    updateRegistration(1, viewModelHasSelect);


                    // read viewModel.hasSelect.get()
                    viewModelHasSelectGet = viewModelHasSelect != null ? viewModelHasSelect.get() : null;
            }
            // Listeners depend only on the view model, so only bits 0x4 and 0x8 rebuild them. One
            // OnClickListenerImpl is created lazily and reused, with its target replaced by each
            // new model.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                    // read viewModel::clickView
                    viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, the listener stays null and this removes the click
            // listeners from all five views.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewChoose1.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewChoose2.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewChoose3.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        // Each option's two texts and its background view share one boolean, so at most one of the
        // three options shows as selected.
        if ((dirtyFlags & 0xdL) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose1Left, viewModelSelectTypeEqualsOne);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose1Right, viewModelSelectTypeEqualsOne);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose2Left, viewModelSelectTypeEqualsTwo);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose2Right, viewModelSelectTypeEqualsTwo);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose3Left, viewModelSelectTypeEqualsThree);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose3Right, viewModelSelectTypeEqualsThree);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewChoose1, viewModelSelectTypeEqualsOne);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewChoose2, viewModelSelectTypeEqualsTwo);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewChoose3, viewModelSelectTypeEqualsThree);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // hasSelect's value is passed boxed and may be null when the model, the field or its
            // value is null.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvNext, viewModelHasSelectGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind of the
         * listeners.
         */
        private cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideSecondVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideSecondVC value) {
            this.value = value;
            // Returning null for a null model means no listener is installed rather than one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hook's hookClick receives the view first, then the click goes to clickView. value is
            // non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
