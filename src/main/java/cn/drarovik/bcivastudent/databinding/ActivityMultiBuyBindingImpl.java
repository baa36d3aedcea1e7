/*
 * Binds the multi-book purchase layout to a MultiBuyVC. Five dirty bits in mDirtyFlags drive the
 * updates: bookSize 0x1, money 0x2, chooseAli 0x4, a new view model 0x8, and invalidateAll 0x10.
 * Each observable field has its own local slot (0, 1, 2), and its change handler sets only its own
 * bit. executeBindings takes and clears the mask, then for each group of views tests a mask made
 * of that field's bit plus 0x8 and 0x10. It re-reads and registers only the fields that need it.
 * The click listener, adapter, the two tick images and two text views are written from the values
 * it computes.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MultiBuyVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityMultiBuyBindingImpl extends ActivityMultiBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 19 belong to views with an id but no binding expression; slots 0 to 9 come
        // from the views that carry binding tags.
        sViewsWithIds.put(R.id.ivBg, 10);
        sViewsWithIds.put(R.id.view_title, 11);
        sViewsWithIds.put(R.id.view_center, 12);
        sViewsWithIds.put(R.id.tv_buy_type, 13);
        sViewsWithIds.put(R.id.iv_ali, 14);
        sViewsWithIds.put(R.id.view_line_ali, 15);
        sViewsWithIds.put(R.id.iv_wechat, 16);
        sViewsWithIds.put(R.id.view_line_wechat, 17);
        sViewsWithIds.put(R.id.view_bottom, 18);
        sViewsWithIds.put(R.id.tv_money_tip, 19);
    }

    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView7;

    public ActivityMultiBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 to 9 for bound views and 10 to 19 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMultiBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the observable slots: 0 for bookSize, 1 for money and 2 for
        // chooseAli.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.ivBuy.setTag(null);
        this.ivLeft.setTag(null);
        this.ivTickAli.setTag(null);
        this.ivTickWechat.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 7 has no id, so it is kept privately. It shows the book-count text
        // built in executeBindings.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvBook.setTag(null);
        this.tvMoney.setTag(null);
        this.viewAli.setTag(null);
        this.viewWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested later (0x1f, 0x19, 0x1a, 0x18, 0x1c), so a full
                // invalidation reruns each block.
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
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((MultiBuyVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiBuyVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, because a new view model changes every field reference.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration slots used in executeBindings. A notification for
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChooseAli((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookSize(android.databinding.ObservableField<java.lang.String> ViewModelBookSize, int fieldId) {
        // An ObservableField reports a new value with field id 0; this sets only the bookSize bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Sets only the money bit, so only the money text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseAli(android.databinding.ObservableField<java.lang.Boolean> ViewModelChooseAli, int fieldId) {
        // Sets only the chooseAli bit, so only the two tick images are updated.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a change that arrives mid-pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookSizeGet = null;
        java.lang.String viewModelMoneyGet = null;
        java.lang.String bookSizeText = null;
        java.lang.String moneyText = null;
        cn.drarovik.bcivastudent.adapter.BuyBookAdapter viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookSize = null;
        boolean viewChooseAliViewAndroidViewViewGoneViewChooseAli = false;
        cn.drarovik.bcivastudent.ui.main.viewcontrol.MultiBuyVC viewModel = mViewModel;
        java.lang.Boolean viewModelChooseAliGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelChooseAli = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bookSize, view model or invalidate. A money change alone gives 0x2 & 0x19 =
            // 0 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookSize
                        viewModelBookSize = viewModel.bookSize;
                    }
                    updateRegistration(0, viewModelBookSize);


                    if (viewModelBookSize != null) {
                        // read viewModel.bookSize.get()
                        viewModelBookSizeGet = viewModelBookSize.get();
                    }

                    // @string/all + viewModel.bookSize.get() + @string/ben
                    bookSizeText = mboundView7.getResources().getString(R.string.all) + viewModelBookSizeGet;
                    // The text is the R.string.all resource, then the count, then the R.string.ben
                    // resource. With a null bookSize field or value, Java string concatenation
                    // inserts "null" between them.
                    bookSizeText = bookSizeText + mboundView7.getResources().getString(R.string.ben);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Registers slot 1 for the current money field, or unregisters it when that
                    // field is null.
                    updateRegistration(1, viewModelMoney);


                    // A null money value is likewise concatenated as "null" after the
                    // R.string.money resource.
                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }

                    // @string/money + viewModel.money.get()
                    moneyText = tvMoney.getResources().getString(R.string.money) + viewModelMoneyGet;
            }
            // The adapter and listener depend only on the view model itself (0x8) or a full
            // invalidation (0x10), not on its observable fields.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x1c is chooseAli, view model or invalidate; it controls both tick images.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.chooseAli
                        viewModelChooseAli = viewModel.chooseAli;
                    }
                    updateRegistration(2, viewModelChooseAli);


                    if (viewModelChooseAli != null) {
                        // read viewModel.chooseAli.get()
                        viewModelChooseAliGet = viewModelChooseAli.get();
                    }

                    // safeUnbox turns a null Boolean into false, so this is true when chooseAli is
                    // false or null. For example, true gives the second tick false; null gives it
                    // true.
                    viewChooseAliViewAndroidViewViewGoneViewChooseAli = android.databinding.ViewDataBinding.safeUnbox(viewModelChooseAliGet) == false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivBuy.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.rvBook.setAdapter(viewModelAdapter);
            this.viewAli.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewWechat.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The first tick receives the raw Boolean, which may be null. The second receives the
            // negated, unboxed value computed above.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivTickAli, viewModelChooseAliGet);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivTickWechat, viewChooseAliViewAndroidViewViewGoneViewChooseAli);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Rewritten when bookSize, the view model, or everything changed; it uses the text
            // built under mask 0x19.
            TextViewBindingAdapter.setText(this.mboundView7, bookSizeText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Rewritten under mask 0x1a, which pairs with the money block above.
            TextViewBindingAdapter.setText(this.tvMoney, moneyText);
        }
    }
     /**
      * Forwards clicks to the view model's clickView after passing the view to
      * Hook.getInstance().hookClick. A null view model makes setValue return null, so that
      * instance is never installed on the views.
      */
     public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MultiBuyVC value;
        public OnClickListenerImpl setValue(MultiBuyVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.bookSize
        flag 1 (0x2L): viewModel.money
        flag 2 (0x4L): viewModel.chooseAli
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
