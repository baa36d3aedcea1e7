/*
 * Connects an ItemUnitPartVC to one row's views: picUrl, isFinish, part, position and type stay
 * observed and drive image loading, text and visibility. Changes are stored as bits in
 * mDirtyFlags. Slots 0–4 (bits 0x1–0x10) are set from onFieldChange, 0x20 from setViewModel and
 * 0x40 from invalidateAll, and each asks for a rebind. executeBindings later takes and clears the
 * bits, recomputes only the groups whose mask matches, then writes them to the views. Clicks on
 * viewBg go through one reused OnClickListenerImpl to the model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

import com.zalsalix.cclog.hook.Hook;

public class ItemListUnitPartFzBindingImpl extends ItemListUnitPartFzBinding  {

    /**
     * No included layouts, so mapBindings needs only the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cv_pic is found by its id and stored at index 10 of the bindings array; indexes 0–9 are
        // filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_pic, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Text view at index 8, showing the part string.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown only when isFinish unboxes to true.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    /**
     * Builds an 11-slot array of the row's views, indexes 0–10, and hands it to the private
     * constructor.
     */
    public ItemListUnitPartFzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListUnitPartFzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of observable slots, matching registration ids 0–4 in
        // executeBindings; each array index must line up with the superclass parameter it is cast
        // into.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tags used to locate these views now that each is held in a field.
        this.ivDiamond.setTag(null);
        this.ivLock.setTag(null);
        this.ivPic.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewBg.setTag(null);
        this.viewLeft.setTag(null);
        this.viewMask.setTag(null);
        this.viewPart.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full pass;
        // until that pass runs, hasPendingBindings reports true.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x40, which
                // every mask in executeBindings includes, so the next pass rebinds every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings clears the field at the start of each pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id given to notifyPropertyChanged; any other
        // id is ignored and reported by returning false.
        if (1 == variableId) {
            setViewModel((ItemUnitPartVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every mask in executeBindings contains, so all groups re-read the new
     * model and move their observers onto its fields; notifyPropertyChanged(1) then informs
     * listeners on this binding.
     */
    public void setViewModel(@Nullable ItemUnitPartVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 picUrl, 1 isFinish, 2 part, 3
        // position, 4 type. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFinish((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicUrl(android.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true; the four handlers
        // below follow the same rule with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinish(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPart(android.databinding.ObservableField<java.lang.String> ViewModelPart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(android.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are written
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinishGet = false;
        java.lang.String viewModelPicUrlGet = null;
        int viewMaskAndroidViewViewGONEViewViewVISIBLE = 0;
        ObservableField<java.lang.Boolean> viewModelIsFinish = null;
        java.lang.Integer viewModelPositionGet = null;
        java.lang.Integer viewModelTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGet = 0;
        ObservableField<java.lang.Integer> viewModelPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = 0;
        boolean viewModelTypeEqual2 = false;
        int mboundView9AndroidViewViewGONEMboundView9AndroidViewViewVISIBLE = 0;
        ObservableField<java.lang.Integer> viewModelType = null;
        ObservableField<java.lang.String> viewModelPicUrl = null;
        boolean viewModelTypeEqual1 = false;
        int ivLockAndroidViewViewGONEIvLockAndroidViewViewVISIBLE = 0;
        int ivDiamondAndroidViewViewGONEIvDiamondAndroidViewViewVISIBLE = 0;
        int viewViewLeftAndroidViewViewGONEViewViewLeftAndroidViewViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelPart = null;
        boolean viewModelTypeEqual0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetInt0 = false;
        java.lang.Boolean viewModelIsFinishGet = null;
        // Read once into a local; with a null model every field below stays null, and safeUnbox
        // turns those into false or 0.
        ItemUnitPartVC viewModel = mViewModel;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field's bit plus 0x20 and 0x40, so the group reruns when that field
            // changed, the model was replaced or everything was invalidated; a picUrl set() alone
            // gives 0x1, so only this group and the image load run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.picUrl;
                    }
                    // Points slot 0 at the current model's picUrl, so later set() calls on it
                    // reach onFieldChange; with a null model the slot is given null.
                    updateRegistration(0, viewModelPicUrl);


                    if (viewModelPicUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelPicUrlGet = viewModelPicUrl.get();
                    }
            }
            // The listener depends only on the model reference, so it is rebuilt on 0x20 or 0x40
            // but on no field change.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // the listener is created once and reused for later view models
                        viewModelClickViewAndroidViewViewOnClickListener = ((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isFinish
                        viewModelIsFinish = viewModel.isFinish;
                    }
                    updateRegistration(1, viewModelIsFinish);


                    if (viewModelIsFinish != null) {
                        // read viewModel.isFinish.get()
                        viewModelIsFinishGet = viewModelIsFinish.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isFinish.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinishGet = ViewDataBinding.safeUnbox(viewModelIsFinishGet);
                // A null isFinish unboxes to false, so mboundView9 stays GONE until the model
                // reports true.
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinishGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isFinish.get()) ? View.VISIBLE : View.GONE
                    mboundView9AndroidViewViewGONEMboundView9AndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinishGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.part
                        viewModelPart = viewModel.part;
                    }
                    updateRegistration(2, viewModelPart);


                    if (viewModelPart != null) {
                        // read viewModel.part.get()
                        viewModelPartGet = viewModelPart.get();
                    }
            }
            // A null model or null position unboxes to 0, so viewLeft is then VISIBLE, the same as
            // for position 0.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    updateRegistration(3, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.position.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGet = ViewDataBinding.safeUnbox(viewModelPositionGet);


                    // read ViewDataBinding.safeUnbox(viewModel.position.get()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGet) == (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.position.get()) == 0 ? View.VISIBLE : View.GONE
                    viewViewLeftAndroidViewViewGONEViewViewLeftAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // type is compared with 0, 1 and 2 once, and the three results drive four views. Type
            // 2 gives ivDiamond GONE, ivLock VISIBLE, viewMask VISIBLE and
            // changeViewSelect(viewPart, false). A null type unboxes to 0, giving both icons GONE,
            // viewMask GONE and changeViewSelect(viewPart, true).
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(4, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.type.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = ViewDataBinding.safeUnbox(viewModelTypeGet);


                    // read ViewDataBinding.safeUnbox(viewModel.type.get()) == 1
                    viewModelTypeEqual1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet) == (1);


                    // read ViewDataBinding.safeUnbox(viewModel.type.get()) == 0
                    viewModelTypeEqual0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet) == (0);


                    // read ViewDataBinding.safeUnbox(viewModel.type.get()) == 2
                    viewModelTypeEqual2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet) == (2);
                // A type outside 0–2, such as 3, hides both icons, shows viewMask and passes false
                // to changeViewSelect.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeEqual1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeEqual0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeEqual2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.type == 1 ? View.VISIBLE : View.GONE
                    ivDiamondAndroidViewViewGONEIvDiamondAndroidViewViewVISIBLE = ((viewModelTypeEqual1) ? (View.VISIBLE) : (View.GONE));


                    // read viewModel.type == 0 ? View.GONE : View.VISIBLE
                    viewMaskAndroidViewViewGONEViewViewVISIBLE = ((viewModelTypeEqual0) ? (View.GONE) : (View.VISIBLE));


                    // read viewModel.type == 2 ? View.VISIBLE : View.GONE
                    ivLockAndroidViewViewGONEIvLockAndroidViewViewVISIBLE = ((viewModelTypeEqual2) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Views are written only after all values are computed, each guarded by the mask used
            // for its read, so an isFinish change (0x2) alone updates only mboundView9.
            this.ivDiamond.setVisibility(ivDiamondAndroidViewViewGONEIvDiamondAndroidViewViewVISIBLE);
            this.ivLock.setVisibility(ivLockAndroidViewViewGONEIvLockAndroidViewViewVISIBLE);

            this.viewMask.setVisibility(viewMaskAndroidViewViewGONEViewViewVISIBLE);
            DataBindAdapterUtils.changeViewSelect(this.viewPart, viewModelTypeEqual0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Called with null when the model or its picUrl is null.
            DataBindAdapterUtils.loadHttpOrResPic(this.ivPic, (java.lang.String)viewModelPicUrlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Receives null when the model or part is null.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPartGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView9.setVisibility(mboundView9AndroidViewViewGONEMboundView9AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model the local listener stays null, so viewBg's click listener is
            // cleared.
            this.viewBg.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.viewLeft.setVisibility(viewViewLeftAndroidViewViewGONEViewViewLeftAndroidViewViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose clickView receives clicks; setValue replaces it so one listener instance
         * serves every model.
         */
        private ItemUnitPartVC value;
        public OnClickListenerImpl setValue(ItemUnitPartVC value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would call clickView
            // on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reports the click to the Hook singleton before forwarding it to the model.
            Hook.getInstance().hookClick(arg0);
            // value is non-null here because executeBindings calls setValue only with a non-null
            // model, and only then attaches the listener.
            this.value.clickView(arg0); 

        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
