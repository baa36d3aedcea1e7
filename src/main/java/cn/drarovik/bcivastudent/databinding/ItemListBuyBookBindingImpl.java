/*
 * Binds an ItemBuyBookVC model onto a book row: the money, position and bookName observables drive
 * tvMoney, ivBook and the two book-name text views. setViewModel and onFieldChange record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the affected observables, refreshes their listener
 * registrations and writes the values into the views. viewBg is held, but no value is bound to it.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyBookVC;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

public class ItemListBuyBookBindingImpl extends ItemListBuyBookBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_bg carries only an id, so it is registered at slot 5 for mapBindings to find by id;
        // the tagged views fill slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 5);
    }

    /**
     * mapBindings gathers 6 views, while only 3 observable slots (money, position, bookName) are
     * passed to the superclass.
     */
    public ItemListBuyBookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListBuyBookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The bound views lose their marker tags; viewBg is skipped because it was found by id
        // rather than by tag.
        this.clAll.setTag(null);
        this.ivBook.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookNameBig.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x10 set, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so setting it forces a
                // full refresh.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is viewModel; other ids are ignored and reported as not set.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((ItemBuyBookVC) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every mask of executeBindings, so replacing the model, even with null,
     * refreshes all three groups of views.
     */
    public void setViewModel(@Nullable ItemBuyBookVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is money, 1 is position, 2 is bookName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the money bit; any other id
        // is ignored.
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
    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // queue a further pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        int viewModelPositionGet = 0;
        java.lang.String viewModelBookNameGet = null;
        java.lang.Integer viewModelPositionGetJavaLangInteger = null;
        java.lang.String tvMoneyResourcesGetStringMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookName = null;
        ItemBuyBookVC viewModel = mViewModel;
        android.content.res.Resources tvMoneyResources = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        java.lang.String tvMoneyResourcesGetStringMoneyViewModelMoney = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means the money bit, the model bit or the full-refresh bit is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // The registration follows the current money observable; a null model
                    // registers null, so nothing is watched in slot 0.
                    updateRegistration(0, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }


                    // read tvMoney.getResources().getString(R.string.money)
                    tvMoneyResources = tvMoney.getResources();
                    // Example: if the money string resource reads P and money.get() returns 25,
                    // tvMoney shows P25; the resource is read through tvMoney's own Resources.
                    tvMoneyResourcesGetStringMoney = tvMoneyResources.getString(R.string.money);
                    // read tvMoney.getResources().getString(R.string.money) + viewModel.money.get()
                    tvMoneyResourcesGetStringMoneyViewModelMoney = tvMoneyResourcesGetStringMoney + viewModelMoneyGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    updateRegistration(1, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGetJavaLangInteger = viewModelPosition.get();
                    }


                // read viewModel.position.get() == null ? 0 : viewModel.position.get()
                viewModelPositionGet = ((viewModelPositionGetJavaLangInteger) == (null) ? (0) : (viewModelPositionGetJavaLangInteger).intValue());
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookName
                        viewModelBookName = viewModel.bookName;
                    }
                    updateRegistration(2, viewModelBookName);


                    if (viewModelBookName != null) {
                        // read viewModel.bookName.get()
                        viewModelBookNameGet = viewModelBookName.get();
                    }
            }
        }
    // ivBook and the position go to DataBindAdapterUtils.changeBookPic whenever the position bit,
    // the model bit or the full-refresh bit is set.
    if ((dirtyFlags & 0x1aL) != 0) {

            DataBindAdapterUtils.changeBookPic(this.ivBook, viewModelPositionGet);
    }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same name goes to both tvBookName and tvBookNameBig, so the two views always
            // show identical text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModelBookNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookNameBig, viewModelBookNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyResourcesGetStringMoneyViewModelMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.position
        flag 2 (0x4L): viewModel.bookName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
