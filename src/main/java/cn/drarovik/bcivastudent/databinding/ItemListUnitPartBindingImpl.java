/*
 * Keeps one unit-part list item in step with an ItemUnitPartVC view model through Android data
 * binding. setViewModel and the four ObservableField callbacks mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits, re-reads and re-registers only the
 * affected fields, and writes the picture, part text, visibilities, selection state and click
 * listener. The bits are 0x1 picUrl, 0x2 part, 0x4 position, 0x8 type, 0x10 the view model and
 * 0x20 a full invalidation. The root layout and the part text view are held here, because the base
 * class has no fields for them.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ItemListUnitPartBindingImpl extends ItemListUnitPartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // cv_pic is found by id into slot 9, after the nine tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.cv_pic, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The root layout comes from slot 0 and this text view from slot 8. The text view receives
     * part.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * One listener is reused across rebinds and pointed at the current view model by setValue.
     */
    private ItemListUnitPartBindingImpl.OnClickListenerImpl mViewModelClickListener;

    public ItemListUnitPartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: nine tagged views plus cv_pic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListUnitPartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.ivDiamond.setTag(null);
        this.ivLock.setTag(null);
        this.ivPic.setTag(null);
        // The two private views are taken from the array after super returns, then untagged like
        // the others.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.viewBg.setTag(null);
        this.viewLeft.setTag(null);
        this.viewMask.setTag(null);
        this.viewPart.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. This call narrows the flags to 0x20, which every
        // group mask contains, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field callback not yet bound, counts as pending.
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
            // Only id 1 is handled. An object of another type makes the cast throw, and other ids
            // return false.
            setViewModel((cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every group mask, so a new view model re-reads every field and moves
            // every observer.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that bindable property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration in executeBindings: 0 picUrl, 1 part, 2 position, 3
        // type. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicUrl(android.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField reports when set is called.
        // Bit 0x1 then reruns only the picture load.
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
    private boolean onChangeViewModelPart(android.databinding.ObservableField<java.lang.String> ViewModelPart, int fieldId) {
        // Bit 0x2 reruns only the part text.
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
    private boolean onChangeViewModelPosition(android.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        // Bit 0x4 reruns only the viewLeft visibility.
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
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        // Bit 0x8 reruns the three visibilities and the viewPart selection.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets a bit for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        boolean viewModelTypeInt0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelPart = null;
        java.lang.String viewModelPartGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        int viewModelTypeInt1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        // The view model is read once, so the whole pass works on one view model.
        cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC viewModel = mViewModel;
        boolean viewModelTypeInt1 = false;
        boolean viewModelTypeInt2 = false;
        java.lang.Integer viewModelPositionGet = null;
        int viewModelTypeInt0ViewGONEViewVISIBLE = 0;
        int viewModelTypeInt2ViewVISIBLEViewGONE = 0;
        boolean viewModelPositionInt0 = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        int viewModelPositionInt0ViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelTypeGet = null;

        // 0x3f covers all six input bits. With a null view model, every local keeps its null,
        // false or 0 default.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.picUrl;
                    }
                    // The observer under id 0 is moved to this field, or dropped when the field or
                    // view model is null.
                    updateRegistration(0, viewModelPicUrl);

                if (viewModelPicUrl != null) {
                    // read viewModel.picUrl.get()
                    viewModelPicUrlGet = viewModelPicUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.part
                        viewModelPart = viewModel.part;
                    }
                    // part is observed under id 1. A missing field leaves the text null.
                    updateRegistration(1, viewModelPart);

                if (viewModelPart != null) {
                    // read viewModel.part.get()
                    viewModelPartGet = viewModelPart.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    // position is observed under id 2. null unboxes to 0, so it shows viewLeft, as
                    // position 0 does. Position 4 gives GONE.
                    updateRegistration(2, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }


                    // read ViewModelPosition.get() == 0
                    viewModelPositionInt0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelPositionGet)) == (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPositionInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModelPosition.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelPositionInt0ViewVISIBLEViewGONE = ((viewModelPositionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the view model, so this block runs just for bits 0x10
            // or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::clickView
                        viewModelClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ItemListUnitPartBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // type is observed under id 3. Type 0 hides the diamond, the lock and viewMask
                    // and selects viewPart. Type 1 shows the diamond and the mask, and type 2
                    // shows the lock and the mask. Any other value shows only the mask. A null
                    // type counts as 0.
                    updateRegistration(3, viewModelType);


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
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelTypeInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelTypeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelTypeInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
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
        if ((dirtyFlags & 0x31L) != 0) {

                // loadHttpOrResPic receives null when the field or the view model is missing.
                cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadHttpOrResPic(this.ivPic, viewModelPicUrlGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null listener, from a null view model, removes click handling from viewBg.
                this.viewBg.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPartGet);
        }
        // Guarded by the same 0x38 mask as the type block. The visibility locals would otherwise
        // still be 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

                this.ivDiamond.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
                this.ivLock.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
                this.viewMask.setVisibility(viewModelTypeInt0ViewGONEViewVISIBLE);
                cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewPart, viewModelTypeInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Runs only on passes where position, the view model or an invalidation was dirty.
                this.viewLeft.setVisibility(viewModelPositionInt0ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to. It is replaced whenever 0x10 or 0x20
         * was set.
         */
        private cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC value) {
            this.value = value;
            // Returns null for a null view model, so viewBg gets no listener.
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
