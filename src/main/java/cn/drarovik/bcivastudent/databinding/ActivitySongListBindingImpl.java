/*
 * Keeps the song-list screen in step with a SongListVC view model through one observable,
 * bookName, watched under local field id 0. A change to bookName sets bit 0x1, a new view model
 * sets 0x2, and invalidateAll sets 0x4. executeBindings then re-reads bookName into tvBook. On a
 * view model change or invalidate, it also gives four views one shared click listener that
 * forwards to the view model's clickView. The background image and the RecyclerView are only held
 * as references and have no bound values.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivitySongListBindingImpl extends ActivitySongListBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ivBg and rv_scene carry no binding tag, so they are found by id into slots 5 and 6. Slots 0
     * to 4 come from tagged views, which gives an array of size 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.rv_scene, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelClickListener;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public ActivitySongListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySongListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange and the id 0 used in
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed to find the views during mapBindings, so they are cleared
        // here.
        this.ivBgVoice.setTag(null);
        this.ivBook.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in both masks, 0x7 and 0x6, so the next pass refreshes both the text and the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.song.viewcontrol.SongListVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.song.viewcontrol.SongListVC ViewModel) {
        // 0x2 also lies in both masks, so a new view model rebinds the text and the listeners. A
        // null view model removes the listeners and passes a null name to tvBook.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, and only that id marks bit 0x1 and requests a
     * rebind.
     */
    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookNameGet = null;
        cn.drarovik.bcivastudent.ui.song.viewcontrol.SongListVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBookName = null;
        OnClickListenerImpl viewModelClickListener = null;

        // For example, after bookName.set(...), dirtyFlags is 0x1. 0x1 & 0x7 is non-zero, so the
        // name is re-read and shown, but 0x1 & 0x6 is 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.bookName : null
                    viewModelBookName = (viewModel != null) ? viewModel.bookName : null;
                    // Registering under id 0 moves the change listener to the current field, or
                    // drops it when the field is null.
                    updateRegistration(0, viewModelBookName);


                    if (viewModelBookName != null) {
                        // read viewModel.bookName.get()
                        viewModelBookNameGet = viewModelBookName.get();
                    }
        }
        // One cached OnClickListenerImpl is reused and pointed at the current view model. A null
        // view model gives null, which removes the listeners from all four views.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (viewModel) != null ? (viewModel::clickView) : null
                viewModelClickListener = ((viewModel) == null) ? null : (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                this.ivBgVoice.setOnClickListener(viewModelClickListener);
                this.ivBook.setOnClickListener(viewModelClickListener);
                this.ivLeft.setOnClickListener(viewModelClickListener);
                this.tvBook.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null name, coming from a missing view model or an unset field, is passed on to the
            // adapter as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBook, viewModelBookNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cn.drarovik.bcivastudent.ui.song.viewcontrol.SongListVC value;
        /**
         * Returns null for a null value, so no view is given a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.song.viewcontrol.SongListVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every click goes to the Hook singleton's hookClick first, then to the view model's
            // clickView with the clicked view.
            Hook.getInstance().hookClick(view);
            value.clickView(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bookName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
