/*
 * Binds an ItemGuideNameVC view model onto a row made of a ConstraintLayout root, the tvName text
 * view and a divider view. The row follows the model's name, position and select observables and
 * its clickView handler. Changes come in through setViewModel, or through onFieldChange when a
 * registered observable fires; each one sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-reads only the
 * affected observables, re-registers listeners on them and writes the values into the views. Every
 * read and write of the flags goes through synchronized(this).
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

import com.zalsalix.cclog.hook.Hook;

public class ItemGuideNameBindingImpl extends ItemGuideNameBinding  {

    /**
     * There are no included layouts and no views found only by id, so both lookup tables passed to
     * mapBindings stay null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    // listeners
    private OnClickListenerImpl mViewModelClickListener;

    /**
     * mapBindings walks the inflated root and collects the 3 bound views into an array, which the
     * private constructor then unpacks by slot.
     */
    public ItemGuideNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGuideNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root layout, slot 1 is tvName (handed to the superclass) and slot 2 is the
        // divider; clearing each tag removes the markers mapBindings used to find them.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This leaves only the 0x10 bit set, so the first executeBindings pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 marks the model itself as replaced, and each mask in executeBindings includes 0x8. A
     * new model, or null, therefore refreshes the text, selection, divider and click listener
     * together. notifyPropertyChanged(1) tells observers of this binding that the viewModel
     * property changed.
     */
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, is recorded; returning true asks
        // the framework to rebind.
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

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        boolean viewModelPositionIntegerRemainder3 = false;
        int viewModelPositionVisibleViewGone = 0;
        java.lang.Integer viewModelPositionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        int viewModelPositionRemainder2 = 0;
        java.lang.Boolean viewModelSelectGet = null;
        cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        OnClickListenerImpl viewModelClickViewListener = null;

        // 0x1f covers bits 0 to 4; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // A single OnClickListenerImpl is created lazily and reused across passes;
                    // setValue returns null for a null model, so the click listener is then
                    // cleared.
                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Registering slot 0 on the current name observable, or on null when there is
                    // no model, lets later name changes reach onFieldChange; it replaces whatever
                    // was registered in that slot before.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Example: position 5 gives 5 % 3 == 2, so the divider is GONE, while position 4 gives
            // 1 and the divider is VISIBLE. A null position unboxes to 0 through safeUnbox and
            // shows the divider. Java keeps the sign of the remainder, so -1 % 3 is -1 and the
            // divider also shows.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    updateRegistration(1, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
                // read viewModel.position.get() % 3
                viewModelPositionRemainder2 = safeUnbox(viewModelPositionGet) % 3;


                // read (viewModel.position.get() % 3) == 2
                viewModelPositionIntegerRemainder3 = (viewModelPositionRemainder2) == (2);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelPositionIntegerRemainder3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.position.get() % 3) == 2 ? android.view.View.GONE : android.view.View.VISIBLE
                viewModelPositionVisibleViewGone = ((viewModelPositionIntegerRemainder3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The select value read here feeds DataBindAdapterUtils.changeViewSelect further down.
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
        // Each view is written only when its own bit, the model bit 0x8 or the full-refresh bit
        // 0x10 is set, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dividerView.setVisibility(viewModelPositionVisibleViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Boolean is passed on exactly as read, including null when the model or its
            // select field is null.
            DataBindAdapterUtils.changeViewSelect(this.tvName, viewModelSelectGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvName.setOnClickListener(viewModelClickViewListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click is first passed to Hook.getInstance().hookClick and only then to the
            // model.
            Hook.getInstance().hookClick(arg0);
            value.clickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.position
        flag 2 (0x4L): viewModel.select
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.position.get() % 3) == 2 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 6 (0x40L): viewModel.position.get() % 3) == 2 ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
