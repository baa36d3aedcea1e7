/*
 * Keeps the views of a single-purchase screen in step with a SingleBuyVC view model. Four
 * ObservableField values on the view model (money, bookMoney, chooseAli, bookName) are each
 * watched under a local field id from 0 to 3. A change to one of them sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then reads those bits, recomputes only the affected
 * values and writes them into the text views, the tick images and the click listeners. Setting a
 * new view model, or calling invalidateAll, sets a bit that every mask contains, so every value is
 * recomputed.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivitySingleBuyBindingImpl extends ActivitySingleBuyBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 23 of the bindings array for views found by id. Slots 0 to 10
     * are filled from views that carry binding tags, which is why the array is sized 24 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 11);
        sViewsWithIds.put(R.id.view_title, 12);
        sViewsWithIds.put(R.id.view_center, 13);
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.iv_book, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.tv_buy_type, 17);
        sViewsWithIds.put(R.id.iv_ali, 18);
        sViewsWithIds.put(R.id.view_line_ali, 19);
        sViewsWithIds.put(R.id.iv_wechat, 20);
        sViewsWithIds.put(R.id.view_line_wechat, 21);
        sViewsWithIds.put(R.id.view_bottom, 22);
        sViewsWithIds.put(R.id.tv_money_tip, 23);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelClickListener;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once with mapBindings to collect all 24 views into an array, then
     * passes that array to the private constructor.
     */
    public ActivitySingleBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySingleBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields. It matches the four cases in
        // onFieldChange and the ids 0 to 3 given to updateRegistration. The array slots are passed
        // in the order that the base class constructor declares its views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        // The tags on bound views are only needed to find them during mapBindings, so they are
        // cleared once the views are held as fields.
        this.ivBuy.setTag(null);
        this.ivLeft.setTag(null);
        this.ivTickAli.setTag(null);
        this.ivTickWechat.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookMoney.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookNameBig.setTag(null);
        this.tvMoney.setTag(null);
        this.viewAli.setTag(null);
        this.viewWechat.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 5 (0x20) alone. Every mask tested in executeBindings
     * includes 0x20, so the next pass recomputes every value, re-registers every observable and
     * resets the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That lasts from a field change or a new view model
     * until executeBindings has consumed the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1 and routes it to setViewModel. Any other id leaves state
     * unchanged and returns false, so the caller knows the variable is not part of this layout. A
     * value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.SingleBuyVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which every mask in executeBindings contains, so all four fields are
     * re-read from the new object and the old registrations are swapped. Null is accepted and
     * clears the bound values.
     */
    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.SingleBuyVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by the local id it was registered under.
     * Unknown ids return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBookMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChooseAli((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports its set calls with field id 0. Only that id marks flag 0 dirty and
     * returns true to trigger a rebind; other ids are ignored. The next three handlers follow the
     * same rule for flags 1 to 3.
     */
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookMoney(android.databinding.ObservableField<java.lang.String> ViewModelBookMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseAli(android.databinding.ObservableField<java.lang.Boolean> ViewModelChooseAli, int fieldId) {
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
        // Copying and clearing the flags under the lock means that a change arriving while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyJavaLangStringTvMoneyGetResourcesGetStringR_stringMoneyViewModelMoneyGet = null;
        cn.drarovik.bcivastudent.ui.main.viewcontrol.SingleBuyVC viewModel = mViewModel;
        java.lang.String viewModelBookNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookMoney = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelChooseAli = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookName = null;
        OnClickListenerImpl viewModelClickListener = null;
        java.lang.String viewModelMoneyGet = null;
        java.lang.String viewModelBookMoneyJavaLangStringTvBookMoneyGetResourcesGetStringR_stringMoneyViewModelBookMoneyGet = null;
        java.lang.Boolean viewModelChooseAliGet = null;
        java.lang.String viewModelBookMoneyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChooseAliGet = false;

        // 0x3f covers all six flags, so nothing is read from the view model when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when money (0x1), the view model (0x10) or a full invalidate (0x20) is dirty.
            // For example, after only money.set(...), dirtyFlags is 0x1. This block and the
            // tvMoney update run, while the listener, tick and book blocks are skipped because 0x1
            // & 0x30, 0x34, 0x32 and 0x38 are all 0.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.money : null
                    viewModelMoney = (viewModel != null) ? viewModel.money : null;
                    // Registering under id 0 moves the change listener from any earlier field to
                    // the current one, or drops it when the view model or the field is null.
                    updateRegistration(0, viewModelMoney);
                    // When the field or the view model is null, the value stays null. Java string
                    // concatenation then appends the text null after the money resource string.
                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
                    // read @{@string/money+viewModel.money.get()}

                    viewModelMoneyJavaLangStringTvMoneyGetResourcesGetStringR_stringMoneyViewModelMoneyGet = ((tvMoney.getResources().getString(R.string.money)) + (viewModelMoneyGet));
            }
            // The click listener depends only on the view model itself, so only flags 4 and 5
            // rebuild it. One cached OnClickListenerImpl is reused and pointed at the current view
            // model, and a null view model yields a null listener.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read (viewModel) != null ? (viewModel::clickView) : null
                    viewModelClickListener = ((viewModel) == null) ? null : (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
            }
            // Follows the same steps as money, for bookMoney under local id 1, with the same money
            // resource prefix.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.bookMoney : null
                    viewModelBookMoney = (viewModel != null) ? viewModel.bookMoney : null;
                    updateRegistration(1, viewModelBookMoney);
                    if (viewModelBookMoney != null) {
                        // read viewModel.bookMoney.get()
                        viewModelBookMoneyGet = viewModelBookMoney.get();
                    }
                    // read @{@string/money+viewModel.bookMoney.get()}

                    viewModelBookMoneyJavaLangStringTvBookMoneyGetResourcesGetStringR_stringMoneyViewModelBookMoneyGet = ((tvBookMoney.getResources().getString(R.string.money)) + (viewModelBookMoneyGet));
            }
            // chooseAli feeds both ticks: ivTickAli gets the Boolean as read, and ivTickWechat
            // gets its negation. safeUnbox turns a null Boolean into false, so with no view model
            // or an unset field, ivTickWechat receives true.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null ? viewModel.chooseAli : null
                    viewModelChooseAli = (viewModel != null) ? viewModel.chooseAli : null;
                    updateRegistration(2, viewModelChooseAli);
                    if (viewModelChooseAli != null) {
                        // read viewModel.chooseAli.get()
                        viewModelChooseAliGet = viewModelChooseAli.get();
                    }


                    // read !(viewModel.chooseAli.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChooseAliGet = !ViewDataBinding.safeUnbox(viewModelChooseAliGet);
            }
            // bookName is read without formatting under local id 3 and is later shown in two text
            // views.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel != null ? viewModel.bookName : null
                    viewModelBookName = (viewModel != null) ? viewModel.bookName : null;
                    updateRegistration(3, viewModelBookName);
                    if (viewModelBookName != null) {
                        // read viewModel.bookName.get()
                        viewModelBookNameGet = viewModelBookName.get();
                    }
            }
        }
        // All four clickable views share one listener, and the view model's clickView receives the
        // clicked view to tell them apart.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivBuy.setOnClickListener(viewModelClickListener);
            this.ivLeft.setOnClickListener(viewModelClickListener);
            this.viewAli.setOnClickListener(viewModelClickListener);
            this.viewWechat.setOnClickListener(viewModelClickListener);
        }
        // Both ticks are always written in the same pass from the same value, one with it and one
        // with its negation.
        if ((dirtyFlags & 0x34L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivTickAli, viewModelChooseAliGet);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivTickWechat, androidxDatabindingViewDataBindingSafeUnboxViewModelChooseAliGet);
        }
        // Each view update is gated by the same mask as its computation, so only recomputed values
        // are written back.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookMoney, viewModelBookMoneyJavaLangStringTvBookMoneyGetResourcesGetStringR_stringMoneyViewModelBookMoneyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModelBookNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookNameBig, viewModelBookNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyJavaLangStringTvMoneyGetResourcesGetStringR_stringMoneyViewModelMoneyGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. It is replaced only through setValue.
         */
        private cn.drarovik.bcivastudent.ui.main.viewcontrol.SingleBuyVC value;
        /**
         * Returns null rather than this for a null value, so no view is given a listener with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.main.viewcontrol.SingleBuyVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every click first goes to the Hook singleton's hookClick with the view, and only
            // then to the view model.
            Hook.getInstance().hookClick(view);
            value.clickView(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.bookMoney
        flag 2 (0x4L): viewModel.chooseAli
        flag 3 (0x8L): viewModel.bookName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
