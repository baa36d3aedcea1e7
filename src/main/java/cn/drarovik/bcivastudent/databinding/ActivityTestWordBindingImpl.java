/*
 * Keeps the word-test screen's views in step with a TestWordVC view model. It finds the views once
 * and watches five ObservableField<String> values on the model: three picture sources, an index
 * text and the word. It then rewrites only the views whose inputs changed. setViewModel and each
 * watched field set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-registers the fields, reads their current values and pushes them into the
 * views. One reusable click listener routes taps on the six clickable views to the model's
 * clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityTestWordBindingImpl extends ActivityTestWordBinding  {

    /**
     * There are no included layouts, so rebinding and hasPendingBindings deal only with this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by id rather than by binding tag: ivBg goes into slot 12 of the 13-slot
     * array from mapBindings and gets no binding in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 12);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows pic3, loaded through DataBindAdapterUtils.loadPic.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows indexText.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows pic1.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shows pic2.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    /**
     * Maps the inflated root into a 13-entry array (slots 0 to 12), which the private constructor
     * casts view by view into the typed fields.
     */
    public ActivityTestWordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTestWordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, matching the ids 0
        // to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // The tags were only needed to locate the views during mapBindings; clearing them leaves
        // each bound view's tag unset.
        this.ivLeft.setTag(null);
        this.ivVoice.setTag(null);
        this.ivWordBg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvWord.setTag(null);
        this.viewPic1.setTag(null);
        this.viewPic2.setTag(null);
        this.viewPic3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values even before any
        // field changes.
        invalidateAll();
    }

    /**
     * Assigns flag 6 alone instead of OR-ing it in. Every mask tested in executeBindings includes
     * 0x40, so this one bit already forces all values to be re-read and all views rewritten, and
     * no earlier bit is lost in effect.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; the flags are read under the same
        // lock their writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, as the view model; the cast throws if the object has another
     * type. Any other id returns false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 5 (0x20), which is part of every mask in executeBindings,
     * because all six inputs are read through the model. notifyPropertyChanged(1) tells observers
     * of this binding that its view model changed, then a rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, so 0 to 4 mean pic3, pic1, pic2, indexText and word. True asks for a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPic3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPic1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPic2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIndexText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports from set, marks pic3
     * dirty; other ids are ignored. The four handlers below follow the same pattern with bits 0x2,
     * 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelPic3(android.databinding.ObservableField<java.lang.String> ViewModelPic3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic1(android.databinding.ObservableField<java.lang.String> ViewModelPic1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic2(android.databinding.ObservableField<java.lang.String> ViewModelPic2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexText(android.databinding.ObservableField<java.lang.String> ViewModelIndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWord(android.databinding.ObservableField<java.lang.String> ViewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view is rewritten only when its own field bit, the view-model bit 0x20 or the
     * full-invalidate bit 0x40 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPic3 = null;
        java.lang.String viewModelPic1Get = null;
        java.lang.String viewModelPic2Get = null;
        java.lang.String viewModelPic3Get = null;
        cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC viewModel = mViewModel;
        java.lang.String viewModelIndexTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWord = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelPic1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelIndexText = null;
        android.databinding.ObservableField<java.lang.String> viewModelPic2 = null;

        // 0x7f covers all seven flags, so the reads below are skipped only when no bit at all is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: pic3.set(...) sets only 0x1, so 0x61 matches and every other mask misses,
            // and only mboundView10 is reloaded. A new view model sets 0x20, which matches all six
            // masks.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pic3
                        viewModelPic3 = viewModel.pic3;
                    }
                    // Re-points slot 0 at the model's current pic3 field, so after a model swap
                    // the old field no longer triggers rebinds; a null field leaves slot 0
                    // watching nothing.
                    updateRegistration(0, viewModelPic3);


                    // With no model or no field the value stays null, and loadPic receives null.
                    if (viewModelPic3 != null) {
                        // read ViewModel.pic3.get()
                        viewModelPic3Get = viewModelPic3.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pic1
                        viewModelPic1 = viewModel.pic1;
                    }
                    updateRegistration(1, viewModelPic1);


                    if (viewModelPic1 != null) {
                        // read ViewModel.pic1.get()
                        viewModelPic1Get = viewModelPic1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pic2
                        viewModelPic2 = viewModel.pic2;
                    }
                    updateRegistration(2, viewModelPic2);


                    if (viewModelPic2 != null) {
                        // read ViewModel.pic2.get()
                        viewModelPic2Get = viewModelPic2.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // The single listener instance is created on first use and afterwards only
                    // re-pointed at the current model. With a null model the local stays null, so
                    // the click listeners are cleared below.
                    if (viewModel != null) {
                        // read (ViewModel::clickView)
                        viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.indexText
                        viewModelIndexText = viewModel.indexText;
                    }
                    updateRegistration(3, viewModelIndexText);


                    if (viewModelIndexText != null) {
                        // read ViewModel.indexText.get()
                        viewModelIndexTextGet = viewModelIndexText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.word
                        viewModelWord = viewModel.word;
                    }
                    updateRegistration(4, viewModelWord);


                    if (viewModelWord != null) {
                        // read ViewModel.word.get()
                        viewModelWordGet = viewModelWord.get();
                    }
            }
        }
        // All six clickable views share one listener; clickView receives the tapped view, so one
        // instance serves them all.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivVoice.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivWordBg.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewPic1.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewPic2.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewPic3.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        // Pictures go through DataBindAdapterUtils.loadPic and texts through
        // TextViewBindingAdapter.setText, each only when its mask matched above; a null value is
        // passed on as it is.
        if ((dirtyFlags & 0x61L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.mboundView10, viewModelPic3Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.mboundView6, viewModelPic1Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.mboundView8, viewModelPic2Get);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, viewModelWordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC value;
        /**
         * Returns null for a null model, so callers assign no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the view to Hook's hookClick first, then to the model's clickView; value is
         * whatever the last setValue stored.
         */
        @Override
        public void onClick(android.view.View view) {
            Hook.getInstance().hookClick(view);this.value.clickView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pic3
        flag 1 (0x2L): viewModel.pic1
        flag 2 (0x4L): viewModel.pic2
        flag 3 (0x8L): viewModel.indexText
        flag 4 (0x10L): viewModel.word
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
