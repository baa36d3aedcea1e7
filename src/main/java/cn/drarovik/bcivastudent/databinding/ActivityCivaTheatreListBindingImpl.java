/*
 * Keeps the theatre list views in step with a CivaTheatreListVC. setViewModel sets dirty bit 0x2
 * and a change of the observed bookName field sets 0x1, and each asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the values they
 * reach into the views. ivLeft, ivBgVoice, ivBook and tvBook share one reused OnClickListenerImpl
 * that forwards to the model's clickView. The model's adapter is handed to rvScene.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

/**
 * The bits of mDirtyFlags are 0x1 for bookName, 0x2 for the view model and 0x4 for a full rebind.
 */
public class ActivityCivaTheatreListBindingImpl extends ActivityCivaTheatreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivBg has an id but no expression, so its slot 6 comes from this table.
        sViewsWithIds.put(R.id.ivBg, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into a 7-slot array before the private constructor reads
     * it by index. Tagged views land by their tag index, and views that only have an id land
     * through sViewsWithIds.
     */
    public ActivityCivaTheatreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCivaTheatreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, bookName, under local id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The layout's binding tags are only needed while mapBindings places the views. They are
        // cleared once the views are captured; ivBg is found by id and is not touched here.
        this.ivBgVoice.setTag(null);
        this.ivBook.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvScene.setTag(null);
        this.tvBook.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view returns it
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before a model is set.
        // With no model, the listeners and the adapter start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR because 0x4 alone already passes both the
            // 0x7 and 0x6 tests in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not set.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.theatre.viewcontrol.CivaTheatreListVC) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.theatre.viewcontrol.CivaTheatreListVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that property 1, the model, changed. The rebind
        // request follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
        // fieldId 0 means the whole ObservableField changed. Other ids return false, so no rebind
        // is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the rest of
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelBookName = null;
        java.lang.String viewModelBookNameGet = null;
        android.view.View.OnClickListener viewModelClickViewAndroidViewViewOnClickListener = null;
        cn.drarovik.bcivastudent.adapter.UnitPartAdapter viewModelAdapter = null;
        cn.drarovik.bcivastudent.ui.theatre.viewcontrol.CivaTheatreListVC viewModel = mViewModel;

        // Any of the three bits rereads bookName. For example, flags 0x1 from a bookName change
        // rerun this block and setText, but skip the listener and adapter blocks.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bookName
                    viewModelBookName = viewModel.bookName;
                }
                // Re-registering slot 0 moves the observer onto the current bookName field, or
                // drops it when the model or field is null, so that later set() calls mark bit
                // 0x1.
                updateRegistration(0, viewModelBookName);


                if (viewModelBookName != null) {
                    // read viewModel.bookName.get()
                    viewModelBookNameGet = viewModelBookName.get();
                }
        }
        // adapter is a plain field and is not observed, so it is set again only with the model.
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener is rebuilt only on bit 0x2 or 0x4. The single cached instance is
                // pointed at the new model rather than replaced.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel::clickView
                    viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBgVoice.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivBook.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            // With no model, viewModelAdapter stays null and the list's adapter is cleared along
            // with the click listeners.
            this.rvScene.setAdapter(viewModelAdapter);
            this.tvBook.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, field or value leaves viewModelBookNameGet null, and that null is what
            // is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBook, viewModelBookNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.theatre.viewcontrol.CivaTheatreListVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.theatre.viewcontrol.CivaTheatreListVC value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener,
            // so a view never holds a listener without a model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view goes to Hook first, then to the model's clickView. value is
            // non-null here as long as the instance reaches views only through a non-null
            // setValue.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
