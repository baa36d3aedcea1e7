/*
 * Connects the guide's third-step screen to a GuideThirdVC view model, using the same dirty-bit
 * scheme as the second step. The bits are 0x1 for selectType, 0x2 for hasSelect, 0x4 for the view
 * model and 0x8 for a full refresh. Setters and observable callbacks set bits and request a
 * rebind, and executeBindings clears them and updates only the affected views. Two text options,
 * tvChoose1 and tvChoose2, show as selected when selectType is 1 or 2. tvNext follows hasSelect,
 * and clicks on the back icon, both options and tvNext all go to the model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityGuideThirdBindingImpl extends ActivityGuideThirdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5–13 hold views that are only exposed. Slot 0 is the root and slots 1–4 are the
        // four views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.tv_step_index_1, 7);
        sViewsWithIds.put(R.id.tv_step_1, 8);
        sViewsWithIds.put(R.id.tv_step_index_2, 9);
        sViewsWithIds.put(R.id.tv_step_2, 10);
        sViewsWithIds.put(R.id.tv_step_index_3, 11);
        sViewsWithIds.put(R.id.tv_step_3, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityGuideThirdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest slot (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGuideThirdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields can be registered (local ids 0 and 1). Arguments follow the base
        // constructor's order, so tvTips (slot 5) comes after the step views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        // The tags used to find these bound views are cleared after mapping.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoose1.setTag(null);
        this.tvChoose2.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's initial all-ones value with 0x8, which triggers a
        // full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested in executeBindings, so all view groups are
                // refreshed.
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
        // Variable id 1 is the only one accepted; others return false.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the option, tvNext and listener blocks, since all three masks contain
            // it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is selectType and 1 is hasSelect, matching the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectType(android.databinding.ObservableField<java.lang.Integer> ViewModelSelectType, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelect(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasSelect, int fieldId) {
        // Only a whole-value change sets bit 0x2 for hasSelect.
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
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock the setters use keeps changes that arrive during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasSelectGet = null;
        cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelSelectType = null;
        int viewModelSelectTypeGet = 0;
        boolean viewModelSelectTypeEqualsOne = false;
        boolean viewModelSelectTypeEqualsTwo = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasSelect = null;
        android.view.View.OnClickListener viewModelClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: selectType going from 1 to 3 gives dirty 0x1. This block reads 3, both
            // comparisons come out false, and neither option is marked selected; the tvNext and
            // listener blocks are skipped. Null values unbox to 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.selectType
                    viewModelSelectType = viewModel != null ? viewModel.selectType : null;
                    // Switching to a new view model moves the registration to that model's
                    // selectType field.
                    updateRegistration(0, viewModelSelectType);


                    // read viewModel.selectType.get()
                    viewModelSelectTypeGet = safeUnbox(viewModelSelectType != null ? viewModelSelectType.get() : null);


                    // read (viewModel.selectType.get()) == (1)
                    viewModelSelectTypeEqualsOne = viewModelSelectTypeGet == 1;
                    // read (viewModel.selectType.get()) == (2)
                    viewModelSelectTypeEqualsTwo = viewModelSelectTypeGet == 2;
            }
            // Runs for hasSelect (0x2), a new model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.hasSelect
                    viewModelHasSelect = viewModel != null ? viewModel.hasSelect : null;
                    updateRegistration(1, viewModelHasSelect);


                    // read viewModel.hasSelect.get()
                    viewModelHasSelectGet = viewModelHasSelect != null ? viewModelHasSelect.get() : null;
            }
            // A single listener instance is reused across rebinds, and only its target model
            // changes.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                    // read viewModel::clickView
                    viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, the listener is null and these calls detach click handling
            // from the four views.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvChoose1.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvChoose2.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose1, viewModelSelectTypeEqualsOne);
            // With no option value of 1 or 2, both texts are unselected.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvChoose2, viewModelSelectTypeEqualsTwo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // May receive null when the model, the field or its value is null.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvNext, viewModelHasSelectGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC value) {
            this.value = value;
            // null is returned for a null model, so no listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hook's hookClick is called before the model's clickView. value is non-null here
            // because a listener is only attached after a non-null setValue.
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
