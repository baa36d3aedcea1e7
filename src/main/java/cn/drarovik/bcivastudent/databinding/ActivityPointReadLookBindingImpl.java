/*
 * Implements the point-read look binding by keeping a bit set of pending changes and, on each
 * rebind, copying values from PointReadLookVC onto the views. Changes arrive through
 * invalidateAll, setViewModel, or onFieldChange when one of four registered ObservableFields
 * fires. Each one ORs a bit into mDirtyFlags under this object's lock. executeBindings then takes
 * and clears those bits and updates only the views whose masks they hit. One cached
 * OnClickListenerImpl is reused across rebinds so that five image views forward their clicks to
 * the view model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ActivityPointReadLookBindingImpl extends ActivityPointReadLookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots after the expression-bound ones: ivBg
        // at 8 and gif_point at 9 in the 10-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.gif_point, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvIndexText;
    // variables
    private OnClickListenerImpl viewModelClickListener;

    /**
     * Pending work bits: 0x1 showNext, 0x2 indexText, 0x4 sentence, 0x8 showPre, 0x10 view model
     * replaced, 0x20 everything. Guarded by synchronized(this). Starts at -1 with every bit set,
     * but the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointReadLookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 10-element array indexed by the
        // layout's own numbering plus the id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPointReadLookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots (0 to 3 in onFieldChange), and the
        // casts pick each view by its slot, e.g. ivWordBg from slot 1 and tvSentence from slot 3.
        super(bindingComponent, root, 4
            , (pl.droidsonroids.gif.GifTextureView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each expression-bound view.
        this.ivLeft.setTag(null);
        this.ivMusic.setTag(null);
        this.ivNext.setTag(null);
        this.ivPre.setTag(null);
        this.ivWordBg.setTag(null);
        // rootLayout and tvIndexText are kept here because the parent class exposes no field for
        // them.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIndexText = (android.widget.TextView) bindings[2];
        this.tvIndexText.setTag(null);
        this.tvSentence.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 appears in every mask of executeBindings and
                // so on its own makes every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadLookVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadLookVC ViewModel) {
        // The field is written before the flag is set, so the next pass reads the new view model.
        // Bit 0x10 is in every mask, so a new or null view model rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 showNext, 1
        // indexText, 2 sentence, 3 showPre.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNext((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIndexText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSentence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPre((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNext(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowNext, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexText(android.databinding.ObservableField<java.lang.String> ViewModelIndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSentence(android.databinding.ObservableField<java.lang.String> ViewModelSentence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPre(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowPre, int fieldId) {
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
        // Takes the pending bits and clears them inside one lock, so a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowNextViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIndexTextGet = null;
        java.lang.Boolean viewModelShowNextGet = null;
        java.lang.Boolean viewModelShowPreGet = null;
        java.lang.String viewModelSentenceGet = null;
        int viewModelShowPreViewVISIBLEViewGONE = 0;
        // Read once into a local so that every block in this pass works on the same view model.
        cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadLookVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowNext = null;
        java.lang.Boolean viewModelShowNextBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelIndexText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowPre = null;
        android.databinding.ObservableField<java.lang.String> viewModelSentence = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListenerNull = null;
        java.lang.Boolean viewModelShowPreBoolean = false;

        // 0x3f covers all six bits, so with none set only the empty setter checks below run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when showNext fired, the view model changed or everything was invalidated (0x1
            // | 0x10 | 0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNext
                        viewModelShowNext = viewModel.showNext;
                    }
                    // Points registration slot 0 at the current showNext field so its later
                    // changes reach onFieldChange. A null view model passes null here and drops
                    // the old registration.
                    updateRegistration(0, viewModelShowNext);


                    if (viewModelShowNext != null) {
                        // read viewModel.showNext.get()
                        viewModelShowNextGet = viewModelShowNext.get();
                    }


                    // read safeUnbox(viewModel.showNext.get())
                    viewModelShowNextBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelShowNextGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowNextBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read safeUnbox(viewModel.showNext.get()) ? View.VISIBLE : View.GONE
                    viewModelShowNextViewVISIBLEViewGONE = ((viewModelShowNextBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the view model, so it is rebuilt just for bit 0x10 or
            // 0x20 and never for a field change.
            if ((dirtyFlags & 0x30L) != 0) {

                    // setValue returns the reused listener, or null for a null view model. The
                    // null then clears all five click listeners below.
                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListenerNull = (((viewModelClickListener == null) ? (viewModelClickListener = new OnClickListenerImpl()) : viewModelClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexText
                        viewModelIndexText = viewModel.indexText;
                    }
                    // Slot 1 follows indexText in the same way that slot 0 follows showNext.
                    updateRegistration(1, viewModelIndexText);


                    if (viewModelIndexText != null) {
                        // read viewModel.indexText.get()
                        viewModelIndexTextGet = viewModelIndexText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPre
                        viewModelShowPre = viewModel.showPre;
                    }
                    // showPre uses slot 3, not 2, because slots follow onFieldChange's numbering
                    // rather than the order these blocks run.
                    updateRegistration(3, viewModelShowPre);


                    if (viewModelShowPre != null) {
                        // read viewModel.showPre.get()
                        viewModelShowPreGet = viewModelShowPre.get();
                    }


                    // read safeUnbox(viewModel.showPre.get())
                    viewModelShowPreBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelShowPreGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowPreBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(viewModel.showPre.get()) ? View.VISIBLE : View.GONE
                    viewModelShowPreViewVISIBLEViewGONE = ((viewModelShowPreBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sentence
                        viewModelSentence = viewModel.sentence;
                    }
                    updateRegistration(2, viewModelSentence);


                    if (viewModelSentence != null) {
                        // read viewModel.sentence.get()
                        viewModelSentenceGet = viewModelSentence.get();
                    }
            }
        }
        // The setters reuse the masks above, so a view is touched only when its value could have
        // changed. For example, flags of 0x4 (sentence only) update tvSentence and nothing else.
        if ((dirtyFlags & 0x30L) != 0) {

            // All five image views share one listener, so clickView has to tell them apart by the
            // view it receives.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.ivMusic.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.ivNext.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.ivPre.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.ivWordBg.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a missing or null showNext into false, so ivNext stays GONE until
            // showNext holds true.
            this.ivNext.setVisibility(viewModelShowNextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // ivPre follows showPre by the same rule: GONE unless the field holds true.
            this.ivPre.setVisibility(viewModelShowPreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or null indexText leaves viewModelIndexTextGet null, and that null
            // is passed on as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndexText, viewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentence, viewModelSentenceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to. It is replaced whenever a rebind reaches the listener
         * block.
         */
        private cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadLookVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadLookVC value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listeners instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click first goes to the hook singleton's hookClick and then to clickView with
            // the same view.
            com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
}
