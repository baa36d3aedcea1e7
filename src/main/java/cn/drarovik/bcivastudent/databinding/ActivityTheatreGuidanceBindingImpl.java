/*
 * Drives the theatre-guidance screen from one integer, the view model's type field. For each of
 * parts 1 to 3, once type reaches that part's number, the part's lock and mask are hidden and true
 * is passed to changeViewSelect for the part view. The view model and the watched type field set
 * bits in mDirtyFlags. executeBindings clears those bits, re-registers the field, derives three
 * threshold booleans and applies them. A shared click listener sends taps on ivLeft and the three
 * part backgrounds to the model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityTheatreGuidanceBindingImpl extends ActivityTheatreGuidanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by id instead of binding tag: ivBg and the three picture images, in slots
     * 14 to 17. None of them is bound or given a listener below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 14);
        sViewsWithIds.put(R.id.iv_pic1, 15);
        sViewsWithIds.put(R.id.iv_pic2, 16);
        sViewsWithIds.put(R.id.iv_pic3, 17);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityTheatreGuidanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The array has 18 slots. Slot 0 is the root, 13 is ivLeft and 14 to 17 come from
        // sViewsWithIds. Slots 1 to 12 hold each part's views four at a time (background, mask,
        // lock, part view); part 2, for example, uses slots 5, 6, 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTheatreGuidanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is registered: the type field, as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.ivLeft.setTag(null);
        this.ivLock1.setTag(null);
        this.ivLock2.setTag(null);
        this.ivLock3.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBg1.setTag(null);
        this.viewBg2.setTag(null);
        this.viewBg3.setTag(null);
        this.viewMask1.setTag(null);
        this.viewMask2.setTag(null);
        this.viewMask3.setTag(null);
        this.viewPart1.setTag(null);
        this.viewPart2.setTag(null);
        this.viewPart3.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the locks and masks reflect the initial type.
        invalidateAll();
    }

    /**
     * Flag 2 (0x4) alone is enough, because both masks tested in executeBindings, 0x6 and 0x7,
     * include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted, as the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreGuidanceVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 falls in both the listener mask 0x6 and the type mask 0x7, since both are read through
     * the model.
     */
    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreGuidanceVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
    /**
     * Only fieldId 0, the whole-value change ObservableField reports on set, marks type dirty.
     */
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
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
        // Taking and clearing the flags under the lock means a type change arriving during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTypeInt1 = false;
        boolean viewModelTypeInt2 = false;
        boolean viewModelTypeInt3 = false;
        int viewModelTypeInt1ViewGone = 0;
        int viewModelTypeInt2ViewGone = 0;
        int viewModelTypeInt3ViewGone = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreGuidanceVC viewModel = mViewModel;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        int viewModelTypeGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // A type change alone (0x1) misses 0x6, so the listener is left as it is.
            if ((dirtyFlags & 0x6L) != 0) {



                    // One listener instance is reused and re-pointed at the current model. A null
                    // model leaves the local null, so the listeners are cleared below.
                    if (viewModel != null) {
                        // read (ViewModel::clickView)
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                // This block runs on any of bits 0 to 2, so a new model or a full invalidate also
                // re-reads type; safeUnbox below turns a null field or null value into 0.
                if (viewModel != null) {
                    // read ViewModel.type
                    viewModelType = viewModel.type;
                }
                // Re-points slot 0 at the current model's type field, or at nothing when the model
                // is null.
                updateRegistration(0, viewModelType);


                // read ViewModel.type.get()
                viewModelTypeGet = android.databinding.ViewDataBinding.safeUnbox((viewModelType != null) ? viewModelType.get() : null);


                // read ViewModel.type.get() >= 2
                viewModelTypeInt2 = (viewModelTypeGet) >= (2);
                // read ViewModel.type.get() >= 3
                viewModelTypeInt3 = (viewModelTypeGet) >= (3);
                // read ViewModel.type.get() >= 1
                viewModelTypeInt1 = (viewModelTypeGet) >= (1);
            // Records in the local copy which side of each comparison was taken, as bits 3 to 8 of
            // the mapping below; mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt2) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt3) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt1) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // reached parts hide their lock and mask (8 is View.GONE)
                viewModelTypeInt2ViewGone = viewModelTypeInt2 ? 8 : 0;
                viewModelTypeInt3ViewGone = viewModelTypeInt3 ? 8 : 0;
                viewModelTypeInt1ViewGone = viewModelTypeInt1 ? 8 : 0;
        }
        // Only ivLeft and the three backgrounds get the listener; clickView receives the tapped
        // view, so one listener serves all four.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewBg1.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewBg2.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewBg3.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        // Example: type 2 makes Int1 and Int2 true and Int3 false. Locks and masks 1 and 2 get 8,
        // part 3's get 0 (View.VISIBLE), and changeViewSelect receives true, true, false. A null
        // model or type unboxes to 0, leaving every lock and mask visible and passing false to
        // every changeViewSelect.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivLock1.setVisibility(viewModelTypeInt1ViewGone);
            this.ivLock2.setVisibility(viewModelTypeInt2ViewGone);
            this.ivLock3.setVisibility(viewModelTypeInt3ViewGone);
            this.viewMask1.setVisibility(viewModelTypeInt1ViewGone);
            this.viewMask2.setVisibility(viewModelTypeInt2ViewGone);
            this.viewMask3.setVisibility(viewModelTypeInt3ViewGone);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewPart1, viewModelTypeInt1);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewPart2, viewModelTypeInt2);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewPart3, viewModelTypeInt3);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreGuidanceVC value;
        /**
         * A null model yields a null listener, so the views are left without one.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreGuidanceVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the view to Hook's hookClick first, then to the model's clickView.
         */
        @Override
        public void onClick(android.view.View view) {
            Hook.getInstance().hookClick(view);this.value.clickView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.type.get() >= 2 is false
        flag 4 (0x10L): viewModel.type.get() >= 2 is true
        flag 5 (0x20L): viewModel.type.get() >= 1 is false
        flag 6 (0x40L): viewModel.type.get() >= 1 is true
        flag 7 (0x80L): viewModel.type.get() >= 3 is false
        flag 8 (0x100L): viewModel.type.get() >= 3 is true
    flag mapping end*/
}
