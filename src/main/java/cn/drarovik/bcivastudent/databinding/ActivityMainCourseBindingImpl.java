/*
 * Binds the main course screen's layout to a MainCourseVC: the view model's click handler goes to
 * four views, its adapter to the unit RecyclerView, and its observable bookName to the book
 * TextView. Changes are tracked as bits in mDirtyFlags, and each path sets one bit and asks for a
 * rebind. setViewModel sets 0x2, a bookName change notification sets 0x1, and invalidateAll sets
 * 0x4. executeBindings takes and clears the mask under the lock, then re-reads and writes only the
 * values whose bits are set. The constructor ends with invalidateAll so that the first pass writes
 * every bound value.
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

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.MainCourseVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityMainCourseBindingImpl extends ActivityMainCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array: 6 for
        // the background image and 7 for the animation. The lower slots are filled from the views
        // that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.lottieBg, 7);
    }

    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, indexed by the slot numbers the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable fields this binding can listen to, which matches the single
        // local field id 0 used for bookName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other uses.
        this.ivBgVoice.setTag(null);
        this.ivBook.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUnit.setTag(null);
        this.tvBook.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the first executeBindings pass writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x4 is inside both masks that
                // executeBindings tests (0x6 and 0x7). For example, 0x4 & 0x6 = 0x4, so the
                // listeners and adapter are rebound and the text is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is set; executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setViewModel((MainCourseVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainCourseVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the flag under the lock before requestRebind means the scheduled pass
            // re-reads the adapter, listener and bookName from the new view model.
            // notifyPropertyChanged(1) tells observers of this binding that the view model
            // property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot that executeBindings registers for viewModel.bookName with
        // updateRegistration(0, ...); other ids are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookName(android.databinding.ObservableField<java.lang.String> ViewModelBookName, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id is ignored and
        // leaves the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock. A change that arrives during the pass
            // sets a bit again and brings another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookNameGet = null;
        cn.drarovik.bcivastudent.adapter.BookUnitAdapter viewModelAdapter = null;
        cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.MainCourseVC viewModel = mViewModel;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x7L) != 0) {


            // This block runs only when the view model was replaced or everything was invalidated;
            // a bookName change alone (0x1 & 0x6 = 0) skips it. One listener instance is reused
            // and retargeted through setValue. With a null view model the listener and adapter
            // stay null.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

            android.databinding.ObservableField<java.lang.String> viewModelBookName = null;
            if (viewModel != null) {
                // read viewModel.bookName
                viewModelBookName = viewModel.bookName;
            }
            // Moves the observation for slot 0 to the current bookName field, or stops it when the
            // field is null. A replaced view model's field is therefore watched and the old one
            // dropped.
            updateRegistration(0, viewModelBookName);


            // A null field leaves the text null.
            if (viewModelBookName != null) {
                // read viewModel.bookName.get()
                viewModelBookNameGet = viewModelBookName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here, from a null view model, clears the click handling on these
            // views.
            this.ivBgVoice.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivBook.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.rvUnit.setAdapter(viewModelAdapter);
            this.tvBook.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits. A bookName change alone gives 0x1 & 0x7 = 1, so only
            // the text is rewritten.
            TextViewBindingAdapter.setText(this.tvBook, viewModelBookNameGet);
        }
    }
     /**
      * Forwards clicks to the view model's clickView after passing the view to
      * Hook.getInstance().hookClick. setValue returns null for a null view model, so an instance
      * is only installed on views while it holds a non-null value.
      */
     public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainCourseVC value;
        public OnClickListenerImpl setValue(MainCourseVC value) {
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
        flag 0 (0x1L): viewModel.bookName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
