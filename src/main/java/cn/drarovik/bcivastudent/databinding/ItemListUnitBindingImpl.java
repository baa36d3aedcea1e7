/*
 * Keeps the views of one unit list item in step with an ItemUnitVC view model through Android data
 * binding. setViewModel and the five ObservableField callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads and re-registers just the
 * view-model fields whose bits are set, and writes text, picture, star selection, visibilities and
 * the click listener onto the views. The bits are 0x1 unitName, 0x2 picUrl, 0x4 star, 0x8
 * position, 0x10 type, 0x20 the view model itself and 0x40 a full invalidation. Every read and
 * write of mDirtyFlags is made under the binding's own lock.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ItemListUnitBindingImpl extends ItemListUnitBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. cv_pic goes to slot 12 and view_star
     * to slot 13, after the twelve tagged views in slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_pic, 12);
        sViewsWithIds.put(R.id.view_star, 13);
    }
    /**
     * One listener is kept across rebinds and pointed at the current view model by setValue, so a
     * new view model does not allocate a new listener.
     */
    private ItemListUnitBindingImpl.OnClickListenerImpl mViewModelClickListener;

    public ItemListUnitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one slot for each view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemListUnitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields. It matches ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            );
        // Once these views are captured, the binding tags the layout placed on them are cleared.
        this.clAll.setTag(null);
        this.ivDiamond.setTag(null);
        this.ivLock.setTag(null);
        this.ivPic.setTag(null);
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.tvUnitName.setTag(null);
        this.viewBg.setTag(null);
        this.viewLeft.setTag(null);
        this.viewMask.setTag(null);
        this.viewUnitMask.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows the
        // flags to 0x40, which every group mask in executeBindings still contains, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 alone already selects every
                // block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field callback that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            // Only id 1 is handled here. An object of another type makes this cast throw
            // ClassCastException, and any other id returns false.
            setViewModel((cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitVC ViewModel) {
        // The view model is stored before the flag is set, so the rebind that follows reads the
        // new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new view model makes the next pass re-read
            // every field and move every observer.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that bindable property 1, the view model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration: 0 unitName, 1
        // picUrl, 2 star, 3 position, 4 type. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnitName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStar((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown id changes nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelUnitName(android.databinding.ObservableField<java.lang.String> ViewModelUnitName, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField reports when set is called,
        // and other ids are ignored. For example, a new unit name sets 0x1, so the next pass runs
        // only the blocks whose masks contain 0x1: the unitName read and setText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPicUrl(android.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
        // picUrl follows the same pattern with bit 0x2, which drives only the picture load.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStar(android.databinding.ObservableField<java.lang.Integer> ViewModelStar, int fieldId) {
        // Bit 0x4 reruns the star thresholds and all three star selections.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPosition(android.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        // Bit 0x8 reruns only the viewLeft visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        // Bit 0x10 reruns the diamond, lock and mask visibilities and the viewUnitMask selection.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field change that arrives while views
        // are being written then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicUrlGet = null;
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitVC viewModel = mViewModel;
        boolean viewModelStarInt3 = false;
        boolean viewModelStarInt2 = false;
        boolean viewModelTypeInt1 = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        boolean viewModelStarInt1 = false;
        boolean viewModelTypeInt2 = false;
        int viewModelTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelTypeInt1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUnitNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUnitName = null;
        boolean viewModelPositionInt0 = false;
        int viewModelPositionInt0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelStar = null;
        boolean viewModelTypeInt0 = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        android.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        java.lang.Integer viewModelStarGet = null;
        int viewModelTypeInt0ViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelPositionGet = null;
        java.lang.Integer viewModelTypeGet = null;

        // 0x7f covers all seven input bits. Each block below is guarded by its own field bit
        // together with 0x20 and 0x40. With a null view model, the locals keep their null, false
        // or 0 defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitName
                        viewModelUnitName = viewModel.unitName;
                    }
                    // updateRegistration moves the observer under id 0 to this field, or drops it
                    // when the field or view model is null. Later set calls on unitName then reach
                    // onFieldChange.
                    updateRegistration(0, viewModelUnitName);

                // A missing field leaves the text null.
                if (viewModelUnitName != null) {
                    // read viewModel.unitName.get()
                    viewModelUnitNameGet = viewModelUnitName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.picUrl;
                    }
                    // picUrl gets the same read-and-register step under id 1.
                    updateRegistration(1, viewModelPicUrl);

                if (viewModelPicUrl != null) {
                    // read viewModel.picUrl.get()
                    viewModelPicUrlGet = viewModelPicUrl.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // The listener depends only on the view model, so this block runs only for
                    // bits 0x20 or 0x40. It stays null when there is no view model.
                    if (viewModel != null) {
                        // read ViewModel::clickView
                        viewModelClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ItemListUnitBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.star
                        viewModelStar = viewModel.star;
                    }
                    // star is observed under id 2.
                    updateRegistration(2, viewModelStar);


                    // safeUnbox turns a null star into 0. For example, star 2 gives true, true,
                    // false for thresholds 1, 2 and 3, so the first two star images are selected.
                    // Null or 0 selects none.
                    if (viewModelStar != null) {
                        // read viewModel.star.get()
                        viewModelStarGet = viewModelStar.get();
                    }


                    // read ViewModelStar.get() >= 3
                    viewModelStarInt3 = (android.databinding.ViewDataBinding.safeUnbox(viewModelStarGet)) >= (3);
                    // read ViewModelStar.get() >= 2
                    viewModelStarInt2 = (android.databinding.ViewDataBinding.safeUnbox(viewModelStarGet)) >= (2);
                    // read ViewModelStar.get() >= 1
                    viewModelStarInt1 = (android.databinding.ViewDataBinding.safeUnbox(viewModelStarGet)) >= (1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    // position is observed under id 3. A null position unboxes to 0 and so also
                    // shows viewLeft. For example, position 0 gives VISIBLE and position 3 gives
                    // GONE.
                    updateRegistration(3, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }


                    // read ViewModelPosition.get() == 0
                    viewModelPositionInt0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelPositionGet)) == (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPositionInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModelPosition.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelPositionInt0ViewVISIBLEViewGONE = ((viewModelPositionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // type is observed under id 4. Type 0 hides the diamond, the lock and viewMask
                    // and selects viewUnitMask. Type 1 shows the diamond and the mask, and type 2
                    // shows the lock and the mask. Any other value, such as 5, shows only the
                    // mask. A null type unboxes to 0 and takes the type 0 path.
                    updateRegistration(4, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read ViewModelType.get() == 1
                    viewModelTypeInt1 = (android.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet)) == (1);
                    // read ViewModelType.get() == 0
                    viewModelTypeInt0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet)) == (0);
                    // read ViewModelType.get() == 2
                    viewModelTypeInt2 = (android.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet)) == (2);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModelType.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelTypeInt1ViewVISIBLEViewGONE = ((viewModelTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModelType.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelTypeInt0ViewGONEViewVISIBLE = ((viewModelTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModelType.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelTypeInt2ViewVISIBLEViewGONE = ((viewModelTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

                // These writes share the 0x70 mask with the type block above, so they run only on
                // passes that computed fresh values. Otherwise the locals are still 0, which
                // equals View.VISIBLE.
                this.ivDiamond.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
                this.ivLock.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
                this.viewMask.setVisibility(viewModelTypeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // loadPic runs only when picUrl, the view model or an invalidation is dirty, so
                // unrelated changes do not reload the picture.
                cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.ivPic, viewModelPicUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // changeViewSelect receives true only for type 0.
                cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewUnitMask, viewModelTypeInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.viewLeft.setVisibility(viewModelPositionInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The three calls get thresholds 1, 2 and 3 of the same star value.
                cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivStar1, viewModelStarInt1);
                cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivStar2, viewModelStarInt2);
                cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivStar3, viewModelStarInt3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The text is null when the field or the view model is missing.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitName, viewModelUnitNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // A null listener, which comes from a null view model, removes click handling from
                // viewBg.
                this.viewBg.setOnClickListener(viewModelClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to. It is replaced on each pass that has
         * 0x20 or 0x40 set.
         */
        private cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitVC value) {
            this.value = value;
            // Returning null for a null view model hands setOnClickListener null, instead of a
            // listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to hookClick first, then to clickView on the view model set at the
            // last rebind.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
