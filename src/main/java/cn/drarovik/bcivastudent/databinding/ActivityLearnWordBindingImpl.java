/*
 * Binds the learn-word screen's views to a LearnWordVC and keeps them in step with its observable
 * fields. The constructor collects the layout's views into a 13-slot array and schedules a first
 * bind. Each change records a bit in mDirtyFlags: replacing the view model sets 0x10,
 * invalidateAll sets 0x20, and a change to picUrl, indexText, word or step sets 0x1, 0x2, 0x4 or
 * 0x8. executeBindings takes those bits under the object lock, clears them, and reads and applies
 * only the values whose bits (or 0x10/0x20) are set. It re-registers each observable field, so
 * later changes to that field call back into onFieldChange.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ActivityLearnWordBindingImpl extends ActivityLearnWordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places these id-only views into the bindings array by id: ivBg goes to slot
        // 11 and gif_point to slot 12, next to the tagged views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 11);
        sViewsWithIds.put(R.id.gif_point, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvIndex;
    /**
     * Created on the first bind that has a view model, then reused: each later bind only swaps the
     * view model it forwards clicks to.
     */
    private OnClickListenerImpl viewModelClickListener;

    public ActivityLearnWordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, slots 0 to 12, and must cover every index read
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLearnWordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field slots this binding tracks: 0 picUrl, 1 indexText, 2
        // word, 3 step, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were only used by mapBindings to find these views, so they are cleared once the
        // views are held in fields.
        this.dash1.setTag(null);
        this.dash2.setTag(null);
        this.ivLeft.setTag(null);
        this.ivPic.setTag(null);
        this.ivWordBg.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIndex = (android.widget.TextView) bindings[7];
        this.tvIndex.setTag(null);
        this.tvStep1.setTag(null);
        this.tvStep2.setTag(null);
        this.tvStep3.setTag(null);
        this.tvWord.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x20; every mask tested in executeBindings
     * includes 0x20, so this one bit makes every section run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 1, the view model, is accepted and routed to setViewModel; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every mask in executeBindings, so a new view model (or null) causes
     * every value and the click listener to be read again and every field re-registered against
     * the new object.
     */
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the library a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndexText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStep((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField uses when its whole value is set, marks picUrl
     * dirty; any other id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelPicUrl(android.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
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
    private boolean onChangeViewModelWord(android.databinding.ObservableField<java.lang.String> ViewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(android.databinding.ObservableField<java.lang.Integer> ViewModelStep, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStepInt31 = false;
        java.lang.String viewModelPicUrlGet = null;
        java.lang.String viewModelIndexTextGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStep = null;
        int viewModelStepGet = 0;
        cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        java.lang.String viewModelWordGet = null;
        OnClickListenerImpl viewModelClickViewListener = null;
        boolean viewModelStepInt21 = false;
        android.databinding.ObservableField<java.lang.String> viewModelIndexText = null;
        android.databinding.ObservableField<java.lang.String> viewModelWord = null;
        boolean viewModelStepInt11 = false;

        // 0x3f is all six flags; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is view model replaced or full invalidate, the only cases where the listener's
            // target can change.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewListener = (this.viewModelClickListener == null ? (this.viewModelClickListener = new OnClickListenerImpl()) : this.viewModelClickListener).setValue(viewModel);
                    }
            }
            // 0x31 covers a picUrl change, a new view model or a full invalidate; for example, a
            // picUrl change alone gives 0x1, and 0x1 & 0x31 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.picUrl
                    viewModelPicUrl = viewModel.picUrl;
                }
                // Called even when the field is null, so a slot held by an old view model's field
                // is released when the view model goes away.
                updateRegistration(0, viewModelPicUrl);


                if (viewModelPicUrl != null) {
                    // read viewModel.picUrl.get()
                    viewModelPicUrlGet = viewModelPicUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.indexText
                    viewModelIndexText = viewModel.indexText;
                }
                updateRegistration(1, viewModelIndexText);


                if (viewModelIndexText != null) {
                    // read viewModel.indexText.get()
                    viewModelIndexTextGet = viewModelIndexText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.word
                    viewModelWord = viewModel.word;
                }
                updateRegistration(2, viewModelWord);


                if (viewModelWord != null) {
                    // read viewModel.word.get()
                    viewModelWordGet = viewModelWord.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.step;
                }
                updateRegistration(3, viewModelStep);


                // safeUnbox turns a null Integer into 0, so a missing step behaves as step 0 with
                // nothing selected.
                if (viewModelStep != null) {
                    // read viewModel.step.get()
                    viewModelStepGet = android.databinding.ViewDataBinding.safeUnbox(viewModelStep.get());
                }


                // read ViewModelStep > 1
                viewModelStepInt31 = (viewModelStepGet) > (1);
                // read ViewModelStep > 0
                viewModelStepInt21 = (viewModelStepGet) > (0);
                // read ViewModelStep > 2
                viewModelStepInt11 = (viewModelStepGet) > (2);
            }
        }
        // Step selection: with step 2, >0 and >1 are true and >2 is false, so tvStep1, tvStep2 and
        // dash1 are selected, while tvStep3 and dash2 are not.
        if ((dirtyFlags & 0x38L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.dash1, viewModelStepInt31);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.dash2, viewModelStepInt11);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvStep1, viewModelStepInt21);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvStep2, viewModelStepInt31);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeTextViewSelect(this.tvStep3, viewModelStepInt11);
        }
        // With no view model the listener is null, which clears click handling on both views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivLeft.setOnClickListener(viewModelClickViewListener);
            this.ivWordBg.setOnClickListener(viewModelClickViewListener);
        }
        // When the view model or its picUrl is null, loadPic receives a null URL.
        if ((dirtyFlags & 0x31L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.ivPic, viewModelPicUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, viewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, viewModelWordGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC value;
        /**
         * Returns null for a null view model, so views then get no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click is passed to the hook singleton first and only then forwarded to the view
            // model's clickView with the clicked view.
            com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picUrl
        flag 1 (0x2L): viewModel.indexText
        flag 2 (0x4L): viewModel.word
        flag 3 (0x8L): viewModel.step
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
