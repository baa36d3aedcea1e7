/*
 * Binds a view tree to an ItemOrderVC view model: the money, time and bookName observables fill
 * TextViews, and position picks the picture in ivBook through DataBindAdapterUtils.changeBookPic.
 * Setting the view model, or a change in any watched observable, ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the marked fields, moves listener registrations to the current observables, and
 * writes the values into the views. The constructor's invalidateAll call makes the first pass fill
 * every bound view.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ItemListOrderBindingImpl extends ItemListOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the one view with no binding expression, iv_bg, so that mapBindings still puts it in
     * slot 6 and it reaches the base class as its first ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemListOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills an array of 7 slots, indices 0 to 6, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 in updateRegistration and
        // onFieldChange. The casts must follow the base constructor's parameter order, so slot 6
        // goes first and slots 1 to 4 follow.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags served only to locate views in mapBindings. They are reset to null here.
        this.ivBook.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookNameBig.setTag(null);
        this.tvMoney.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is flag 5, and every mask in executeBindings
                // contains it (0x31 = 0x20 | 0x10 | 0x1). This one bit therefore refreshes every
                // view on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. Any other id returns false, so callers can tell the
        // layout has no such variable. A value that is not an ItemOrderVC throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemOrderVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemOrderVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in all four masks, so a new view model re-reads all four fields and
            // moves every registration to its observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 money, 1 time, 2 position, 3
        // bookName. A true return means a dirty bit was set. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Any other fieldId leaves the flags alone and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x31, so only tvMoney is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(android.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.Integer viewModelPositionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemOrderVC viewModel = mViewModel;
        int viewModelPositionGetUnboxed = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        java.lang.String viewModelBookNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookName = null;

        // 0x3f covers all six flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: if only money changed, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, while
                // 0x1 & 0x32, 0x34 and 0x38 are all zero, so only money is read and only tvMoney
                // is set.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Called even when viewModelMoney is null, so a cleared view model also stops
                    // listening to the old observable.
                    updateRegistration(0, viewModelMoney);

                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(1, viewModelTime);

                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    updateRegistration(2, viewModelPosition);

                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }


                    // read safeUnbox(viewModel.position.get())
                    viewModelPositionGetUnboxed = android.databinding.ViewDataBinding.safeUnbox(viewModelPositionGet);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookName
                        viewModelBookName = viewModel.bookName;
                    }
                    updateRegistration(3, viewModelBookName);

                    if (viewModelBookName != null) {
                        // read viewModel.bookName.get()
                        viewModelBookNameGet = viewModelBookName.get();
                    }
                }
        }
        // All reads finish before any view is written. When the view model or a field is null,
        // null text or position 0 is pushed instead of the view being skipped.
        if ((dirtyFlags & 0x34L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeBookPic(this.ivBook, viewModelPositionGetUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // bookName feeds both tvBookName and tvBookNameBig from the single read above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModelBookNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookNameBig, viewModelBookNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel.bookName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
