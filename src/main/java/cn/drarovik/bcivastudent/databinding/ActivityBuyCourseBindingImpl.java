/*
 * Binds a BuyCourseVC view model to the buy-course screen's views, keeping a bitmask of changed
 * inputs so each rebind touches only the affected views. Setting the view model, or a change in
 * any of its four observable fields (money, canBuy, selectAll, buyAll), ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears that mask under the object lock and
 * runs only the branches whose masks it hits. Each pass re-registers the observable fields it
 * reads, so later changes to them come back through onFieldChange. One shared click listener
 * forwards clicks on six views to the view model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.BuyCourseAdapter;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.BuyCourseVC;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

import com.zalsalix.cclog.hook.Hook;

public class ActivityBuyCourseBindingImpl extends ActivityBuyCourseBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding array slots 11 to 14. These views carry no binding
     * expressions and are located by id, unlike slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 11);
        sViewsWithIds.put(R.id.view_title, 12);
        sViewsWithIds.put(R.id.view_center, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 10 is not passed to the super constructor, so it is held here. executeBindings shows it
     * exactly when buyAll is true and hides it otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    // dirty flag bits: 0x1 money, 0x2 canBuy, 0x4 selectAll, 0x8 buyAll, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuyCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 15-entry array (slots 0 to 14) of the root's views, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches; slots 0 to 3 are the
        // localFieldId values handled in onFieldChange. Array indices are not in argument order,
        // so each index must match the view type it is cast to.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views, before setRootTag marks
        // the root.
        this.ivBuyDetail.setTag(null);
        this.ivLeft.setTag(null);
        this.ivMyOrder.setTag(null);
        this.ivSelectAll.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.rvBook.setTag(null);
        this.tvBuy.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyTip.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit forces a
                // full rebind. Assigning instead of ORing drops pending bits, which the full
                // rebind covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (viewModel) is accepted; any other id returns false, so the caller
        // learns this layout has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.BuyCourseVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.BuyCourseVC ViewModel) {
        // Bit 0x10 is part of every viewModel-dependent mask (0x31, 0x30, 0x32, 0x34, 0x38), so
        // the next pass rereads every field of the new view model and re-registers its
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of bindable property id 1, the same id setVariable maps to viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 money, 1
        // canBuy, 2 selectAll, 3 buyAll. Returning true makes the base class schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanBuy((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectAll((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBuyAll((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set; other ids
        // are ignored. The three handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBuy(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAll(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyAll(android.databinding.ObservableField<java.lang.Boolean> ViewModelBuyAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change made while bindings run
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyTvMoneyAndroidStringMoneyViewModelMoneyGet = null;
        java.lang.String viewModelMoneyGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelBuyAll = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        BuyCourseVC viewModel = mViewModel;
        BuyCourseAdapter viewModelAdapter = null;
        java.lang.Boolean viewModelCanBuyGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanBuy = null;
        boolean viewModelBuyAllGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelectAll = null;
        java.lang.Boolean viewModelSelectAllGet = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        int viewModelBuyAllGetViewVISIBLEViewGONE = 0;
        int viewModelBuyAllGetViewGONEViewVISIBLE = 0;

        // 0x3f covers all six defined bits. Reads and view updates run only for the branches whose
        // masks match, so skipped branches leave their views untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a money change sets only 0x1. Mask 0x31 then matches, so this branch and
            // the setText below run, while 0x30, 0x32, 0x34 and 0x38 do not.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.money
                    viewModelMoney = (viewModel != null) ? viewModel.money : null;
                    // Re-registers slot 0 on the current field and drops the listener on any
                    // earlier view model's field; a null field leaves slot 0 unobserved. If money
                    // is null, string concatenation appends the text null after the money resource
                    // string.
                    updateRegistration(0, viewModelMoney);
                    // read viewModel.money.get()
                    viewModelMoneyGet = (viewModelMoney != null) ? viewModelMoney.get() : null;


                    // read @string/money + viewModel.money.get()
                    viewModelMoneyTvMoneyAndroidStringMoneyViewModelMoneyGet = tvMoney.getResources().getString(R.string.money) + viewModelMoneyGet;
            }
            // Runs only when the view model was replaced or everything was invalidated. With a
            // null view model, the listener and adapter stay null and are applied as null below.
            if ((dirtyFlags & 0x30L) != 0) {
                        if(viewModel != null){
                            // viewModel::clickView
                            if (mViewModelClickViewAndroidViewViewOnClickListener == null) {
                                // A single listener instance is created lazily and reused across
                                // rebinds; setValue only swaps its target.
                                mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);

                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
            }
            // Unlike buyAll, canBuy and selectAll keep their boxed Boolean values, so a null field
            // or value reaches the DataBindAdapterUtils helpers unchanged.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.canBuy
                    viewModelCanBuy = (viewModel != null) ? viewModel.canBuy : null;
                    updateRegistration(1, viewModelCanBuy);
                    // read viewModel.canBuy.get()
                    viewModelCanBuyGet = (viewModelCanBuy != null) ? viewModelCanBuy.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.selectAll
                    viewModelSelectAll = (viewModel != null) ? viewModel.selectAll : null;
                    updateRegistration(2, viewModelSelectAll);
                    // read viewModel.selectAll.get()
                    viewModelSelectAllGet = (viewModelSelectAll != null) ? viewModelSelectAll.get() : null;
            }
            // safeUnbox turns a null field or null value into false. With no view model,
            // ivSelectAll, tvMoney, tvMoneyTip and tvSelectAll are therefore visible and
            // mboundView10 is hidden.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.buyAll
                    viewModelBuyAll = (viewModel != null) ? viewModel.buyAll : null;
                    updateRegistration(3, viewModelBuyAll);
                    // read viewModel.buyAll.get()
                    viewModelBuyAllGet = ViewDataBinding.safeUnbox((viewModelBuyAll != null) ? viewModelBuyAll.get() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelBuyAllGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.buyAll.get() ? View.GONE : View.VISIBLE
                    viewModelBuyAllGetViewGONEViewVISIBLE = ((viewModelBuyAllGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.buyAll.get() ? View.VISIBLE : View.GONE
                    viewModelBuyAllGetViewVISIBLEViewGONE = ((viewModelBuyAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Six views share the same listener, so clickView must tell them apart by the view it
            // receives. When the view model is null, every one of these listeners is set to null.
            this.ivBuyDetail.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivMyOrder.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivSelectAll.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            // The adapter is read from a plain field only when the view model is replaced or
            // everything is invalidated; later assignments to that field do not reach rvBook.
            rvBook.setAdapter(viewModelAdapter);
            this.tvBuy.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvSelectAll.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // ivSelectAll gets its selection state here and, separately under 0x38, its
            // visibility.
            DataBindAdapterUtils.changeImageViewSelect(this.ivSelectAll, viewModelSelectAllGet);
        }
        // Example: buyAll true hides ivSelectAll, tvMoney, tvMoneyTip and tvSelectAll and shows
        // mboundView10; false reverses all five.
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivSelectAll.setVisibility(viewModelBuyAllGetViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelBuyAllGetViewVISIBLEViewGONE);
            this.tvMoney.setVisibility(viewModelBuyAllGetViewGONEViewVISIBLE);
            this.tvMoneyTip.setVisibility(viewModelBuyAllGetViewGONEViewVISIBLE);
            this.tvSelectAll.setVisibility(viewModelBuyAllGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindAdapterUtils.changeViewSelect(this.tvBuy, viewModelCanBuyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyTvMoneyAndroidStringMoneyViewModelMoneyGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BuyCourseVC value;
        /**
         * Returns null instead of this for a null view model, so the views receive no click
         * listener.
         */
        public OnClickListenerImpl setValue(BuyCourseVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // hookClick receives each clicked view before the view model's clickView handles it.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
}
