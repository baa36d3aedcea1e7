/*
 * Binds the item_buy_course views to an ItemBuyCourseVC view model. Setting the model, or changing
 * one of its five observable fields (money, position, select, showSelect, bookName), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-reads only
 * what changed and re-registers observers in slots 0 to 4. It then updates the money text, the
 * book image, the select icon, the paired visibility of ivSelect and mboundView5, both book-name
 * texts and the root click listener. Bit numbers follow the flag mapping at the end of the class.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ItemBuyCourseBindingImpl extends ItemBuyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // view_bg has an id but no expression, so it takes index 7, after the bound views at 0 to
        // 6.
        sViewsWithIds.put(R.id.view_bg, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelClickViewAnd;

    public ItemBuyCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 covers the bound views at 0 to 6 and view_bg at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBuyCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched observable fields, one for each registration slot 0 to 4.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.clAll.setTag(null);
        this.ivBook.setTag(null);
        this.ivSelect.setTag(null);
        // The image at index 5 is bound but has no id, so it is held here rather than in the base
        // class; its visibility is always the opposite of ivSelect's.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookNameBig.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every section mask (0x61, 0x60, 0x62, 0x64,
                // 0x68, 0x70) contains it, so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 is accepted, and any other id returns false. A value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the model as replaced. It is in every section mask, so every field
            // and the listener are re-read from the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is money, 1 is position, 2 is select, 3 is
        // showSelect and 4 is bookName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Only fieldId 0, reported when the whole field is set, marks money dirty; any other id
        // sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(android.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelect(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyAndT = null;
        java.lang.Boolean viewModelShowSelectGet = null;
        java.lang.Integer viewModelPositionGet = null;
        java.lang.String viewModelMoneyGet = null;
        int viewModelPositionSafeUnbox = 0;
        boolean viewModelShowSelectSafeUnbox = false;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowSelect = null;
        cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBookName = null;
        java.lang.Boolean viewModelSelectGet = null;
        int viewModelShowSelectViewGONEViewVISIBLE = 0;
        int viewModelShowSelectViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBookNameGet = null;
        OnClickListenerImpl viewModelClickViewListener = null;

        // 0x7f covers the seven input bits 0x1 through 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the money bit 0x1 plus model 0x20 plus invalidate 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Slot 0 is re-pointed at the current model's money field, or cleared when
                    // there is no model.
                    updateRegistration(0, viewModelMoney);


                    // With no model or an unset field, viewModelMoneyGet stays null and the
                    // concatenation below produces the R.string.money text followed by "null".
                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }


                    // read (@string/money) + (viewModel.money.get())
                    viewModelMoneyAndT = (tvMoney.getResources().getString(R.string.money)) + (viewModelMoneyGet);
            }
            // The listener depends only on the model object, so it is rebuilt only for bits 0x20
            // and 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // A single listener instance is reused; setValue returns null for a null
                    // model, which leaves clAll with no click listener.
                    if (mViewModelClickViewAnd == null) {
                        mViewModelClickViewAnd = new OnClickListenerImpl();
                    }
                    viewModelClickViewListener = mViewModelClickViewAnd.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    updateRegistration(1, viewModelPosition);


                    // When the model or the value is missing, safeUnbox gives 0, so changeBookPic
                    // receives position 0.
                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.position.get())
                    viewModelPositionSafeUnbox = ViewDataBinding.safeUnbox(viewModelPositionGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.select;
                    }
                    updateRegistration(2, viewModelSelect);


                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelectGet = viewModelSelect.get();
                    }
            }
            // Mask 0x68 is the showSelect bit 0x8 plus 0x20 plus 0x40. A null showSelect unboxes
            // to false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSelect
                        viewModelShowSelect = viewModel.showSelect;
                    }
                    updateRegistration(3, viewModelShowSelect);


                    if (viewModelShowSelect != null) {
                        // read viewModel.showSelect.get()
                        viewModelShowSelectGet = viewModelShowSelect.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.showSelect.get())
                    viewModelShowSelectSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowSelectGet);
                // Records which branch was taken in the local copy: bits 0x100 and 0x400 for true,
                // 0x80 and 0x200 for false, matching flags 7 to 10 in the mapping.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowSelectSafeUnbox) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showSelect.get() ? View.GONE : View.VISIBLE
                    viewModelShowSelectViewGONEViewVISIBLE = viewModelShowSelectSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;


                    // read viewModel.showSelect.get() ? View.VISIBLE : View.GONE
                    viewModelShowSelectViewVISIBLEViewGONE = viewModelShowSelectSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x70 is the bookName bit 0x10 plus 0x20 plus 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookName
                        viewModelBookName = viewModel.bookName;
                    }
                    updateRegistration(4, viewModelBookName);


                    if (viewModelBookName != null) {
                        // read viewModel.bookName.get()
                        viewModelBookNameGet = viewModelBookName.get();
                    }
            }
        }
        // Sets a null listener when there is no model, because viewModelClickViewListener then
        // stays null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.clAll.setOnClickListener(viewModelClickViewListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the unboxed position to changeBookPic, which gets 0 when there is no value.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeBookPic(this.ivBook, viewModelPositionSafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // viewModelSelectGet may be null here; it is passed through unchanged.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivSelect, viewModelSelectGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyAndT);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Exactly one of the two images is visible. When showSelect is true, ivSelect is
            // VISIBLE and mboundView5 is GONE; when it is false or null, the reverse holds.
            this.ivSelect.setVisibility(viewModelShowSelectViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowSelectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both name views receive the same bookName text, and the text is null when there is
            // no model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModelBookNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookNameBig, viewModelBookNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click listener that forwards clicks to the view model held in value; it is handed out only
     * when that model is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view goes to Hook.hookClick first and then to the view model's
            // clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.position
        flag 2 (0x4L): viewModel.select
        flag 3 (0x8L): viewModel.showSelect
        flag 4 (0x10L): viewModel.bookName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showSelect ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.showSelect ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.showSelect ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showSelect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
