/*
 * Connects a view tree to an ItemSelectBookVC. Position picks ivBook's picture, bookName fills
 * tvBookName, select goes through changeViewSelect to viewTick, and clicks anywhere on clAll are
 * sent to the view model's clickView. Setting the view model or a change in a watched observable
 * ORs a bit into mDirtyFlags under the lock and requests a rebind. executeBindings clears the
 * bits, re-reads only the marked fields, moves registrations to the current observables, then
 * updates the views. One OnClickListenerImpl per binding is reused and repointed at each new view
 * model.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ItemListSelectBookBindingImpl extends ItemListSelectBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_left and view_right have no binding expressions; listing them puts them in slots 4
        // and 5 so they reach the base fields viewLeft and viewRight.
        sViewsWithIds.put(R.id.view_left, 4);
        sViewsWithIds.put(R.id.view_right, 5);
    }
    /**
     * Created on the first pass that has a non-null view model, then reused. Only its target
     * changes after that.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ItemListSelectBookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 clAll, 1 ivBook, 2 tvBookName, 3 viewTick, 4 viewLeft, 5 viewRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListSelectBookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: position, bookName and select. Slot 3 goes last, as viewTick, after
        // slots 4 and 5, to match the base constructor's order.
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.clAll.setTag(null);
        this.ivBook.setTag(null);
        this.tvBookName.setTag(null);
        this.viewTick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask (0x18, 0x19, 0x1a, 0x1c) contains it, so the
                // first pass sets every view and the click listener.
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
        // Only variable id 1 is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemSelectBookVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemSelectBookVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model refreshes the listener target, all three
            // fields and their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 position, 1 bookName, 2 select. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelPosition(android.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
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
                    // 0x4 matches only mask 0x1c, so a select change rewrites only viewTick.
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
            // Copying and clearing in one locked step keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPositionGet = null;
        cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemSelectBookVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        int viewModelPositionGetUnboxed = 0;
        java.lang.String viewModelBookNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        java.lang.Boolean viewModelSelectGet = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The listener depends only on the view model bit or the initial bit, never on a
                // field bit. With a null view model the local stays null, and clAll later receives
                // a null listener.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::clickView
                            if (mViewModelClickViewAndroidViewViewOnClickListener == null) {
                                mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the listener itself for a non-null model.
                            viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    // Passing null here drops the listener from the previous position observable.
                    updateRegistration(0, viewModelPosition);

                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }


                    // read safeUnbox(viewModel.position.get())
                    viewModelPositionGetUnboxed = android.databinding.ViewDataBinding.safeUnbox(viewModelPositionGet);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookName
                        viewModelBookName = viewModel.bookName;
                    }
                    updateRegistration(1, viewModelBookName);

                    if (viewModelBookName != null) {
                        // read viewModel.bookName.get()
                        viewModelBookNameGet = viewModelBookName.get();
                    }
                }
                // Example: toggling select gives dirtyFlags 0x4. 0x4 & 0x1c is nonzero, but 0x4 &
                // 0x18, 0x19 and 0x1a are all zero, so only select is read and only
                // changeViewSelect runs.
                if ((dirtyFlags & 0x1cL) != 0) {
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
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.clAll.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeBookPic(this.ivBook, viewModelPositionGetUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModelBookNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the boxed Boolean unchanged, so it is null when the view model or select is
            // null.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.viewTick, viewModelSelectGet);
        }
    }
    /**
     * Holds one view model. setValue returns null for a null model, so a view can be given no
     * listener instead of one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemSelectBookVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemSelectBookVC value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Each click first goes to the shared Hook instance's hookClick with the clicked view,
            // then to the view model's clickView.
            com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
            value.clickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.position
        flag 1 (0x2L): viewModel.bookName
        flag 2 (0x4L): viewModel.select
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
