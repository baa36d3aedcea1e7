/*
 * Keeps the sentence reading screen in step with a PointReadSentenceVC. It listens to seven
 * observable fields of the view model, and when any of them or the model itself changes, it
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs are marked: visibilities, texts, selection states
 * and one shared click listener. Bits 0x1 to 0x40 follow the fields in registration order
 * (canSubmit, showNext, indexText, sentence, showMyVoice, isRecording, showPre), 0x80 marks a new
 * view model and 0x100 a full refresh. Each method that touches mDirtyFlags does so under the
 * instance lock.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadSentenceVC;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;
import cn.drarovik.bcivastudent.widgets.RoundProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsalix.cclog.hook.Hook;

import pl.droidsonroids.gif.GifImageView;

public class ActivityPointReadSentenceBindingImpl extends ActivityPointReadSentenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression get fixed slots 13 to 16 in the bindings
        // array; the runtime finds the slots up to 12 from tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 13);
        sViewsWithIds.put(R.id.gif_point, 14);
        sViewsWithIds.put(R.id.lottieWonderful, 15);
        sViewsWithIds.put(R.id.lottieUnfortunatelydata, 16);
    }

    /**
     * One listener object is reused across rebinds; only its target view model is swapped.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView tvIndex;

    /**
     * Has the runtime walk the layout into 17 slots, 0 to 16, then hands that array to the private
     * constructor.
     */
    public ActivityPointReadSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityPointReadSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable fields registered through updateRegistration, ids 0 to
        // 6. The slot indices must match what the layout produced; for example, slot 14 is the gif
        // view placed there through sViewsWithIds.
        super(bindingComponent, root, 7
            , (GifImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[16]
            , (LottieAnimationView) bindings[15]
            , (RoundProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (View) bindings[12]
            );
        // Clears the tags the runtime used to find these views, so they no longer carry binding
        // markers.
        this.ivLeft.setTag(null);
        this.ivMusic.setTag(null);
        this.ivNext.setTag(null);
        this.ivPre.setTag(null);
        this.ivRead.setTag(null);
        this.ivWordBg.setTag(null);
        // The root and tvIndex are bound here but are not exposed by the base class, so they are
        // kept as private fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIndex = (TextView) bindings[2];
        this.tvIndex.setTag(null);
        this.roundPb.setTag(null);
        this.tvPlayTime.setTag(null);
        this.tvSentence.setTag(null);
        this.tvSubmit.setTag(null);
        this.viewShadow.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it;
        // invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it includes no child layouts with
            // pending state of their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewModel passes to notifyPropertyChanged; for any other id
        // nothing is stored, and false tells the caller the variable is unknown here.
        if (1 == variableId) {
            setViewModel((PointReadSentenceVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointReadSentenceVC ViewModel) {
        // The field is written before the flag so the next executeBindings reads the new model.
        // Bit 0x80 forces every model-dependent block to re-read its field, and updateRegistration
        // there moves the listeners onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id passed to updateRegistration, and each handler
        // sets the bit of the same rank, 1 shifted left by the id. Returning true makes the
        // runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNext((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIndexText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSentence((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMyVoice((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRecording((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPre((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(ObservableField<Boolean> ViewModelCanSubmit, int fieldId) {
        // ObservableField reports a whole-value change with field id 0; any other id leaves the
        // flags unchanged and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNext(ObservableField<Boolean> ViewModelShowNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexText(ObservableField<String> ViewModelIndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSentence(ObservableField<String> ViewModelSentence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMyVoice(ObservableField<Boolean> ViewModelShowMyVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(ObservableField<Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPre(ObservableField<Boolean> ViewModelShowPre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowNextViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIndexText = null;
        java.lang.Boolean viewModelCanSubmit = null;
        boolean viewModelIsRecording = false;
        boolean notViewModelIsRecording = false;
        int viewModelIsRecordingViewVISIBLEViewGONE = 0;
        int viewModelShowMyVoiceViewVISIBLEViewGONE = 0;
        int ivMusicVisibility = 0;
        java.lang.String viewModelSentence = null;
        // The model is read once into a local, so every block below works on the same instance.
        PointReadSentenceVC viewModel = mViewModel;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        int viewModelShowNextViewVISIBLE = 0;
        int viewModelShowPreViewVISIBLEViewGONE = 0;
        boolean viewModelShowNext = false;
        boolean viewModelShowPre = false;
        boolean viewModelShowMyVoice = false;

        // 0x1ff covers bits 0x1 through 0x100, so this block runs when any field, the model, or a
        // full refresh is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100; for canSubmit that is 0x181 =
            // 0x100 + 0x80 + 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Boolean> viewModelCanSubmitField = null;
                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmitField = viewModel.canSubmit;
                    }
                    // Registering on every pass attaches the listener to whatever field object the
                    // current model holds; a null field clears the registration.
                    updateRegistration(0, viewModelCanSubmitField);
                    if (viewModelCanSubmitField != null) {
                        viewModelCanSubmit = viewModelCanSubmitField.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<Boolean> viewModelShowNextField = null;
                    if (viewModel != null) {
                        // read viewModel.showNext
                        viewModelShowNextField = viewModel.showNext;
                    }
                    updateRegistration(1, viewModelShowNextField);
                    // safeUnbox turns a null field or null value into false, so without a model
                    // ivNext is hidden and tvSubmit is shown.
                    viewModelShowNext = ViewDataBinding.safeUnbox(viewModelShowNextField != null ? viewModelShowNextField.get() : null);
                // The two visibilities computed after this branch are opposites: showNext true
                // gives ivNext VISIBLE and tvSubmit GONE, and false gives the reverse.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelShowNext) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showNext ? View.VISIBLE : View.GONE
                    viewModelShowNextViewVISIBLE = ((viewModelShowNext) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showNext ? View.GONE : View.VISIBLE
                    viewModelShowNextViewVISIBLEViewGONE = ((viewModelShowNext) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no model the listener stays null, and the views below receive null,
                    // which removes any earlier click handler.
                    if (viewModel != null) {
                        // read (viewModel)::clickView
                        if (mViewModelClickViewAndroidViewViewOnClickListener == null) {
                            mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // For a non-null model setValue returns the same instance, so all views
                        // share one listener that calls the current model.
                        viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> viewModelIndexTextField = null;
                    if (viewModel != null) {
                        // read viewModel.indexText
                        viewModelIndexTextField = viewModel.indexText;
                    }
                    updateRegistration(2, viewModelIndexTextField);
                    if (viewModelIndexTextField != null) {
                        viewModelIndexText = viewModelIndexTextField.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelSentenceField = null;
                    if (viewModel != null) {
                        // read viewModel.sentence
                        viewModelSentenceField = viewModel.sentence;
                    }
                    updateRegistration(3, viewModelSentenceField);
                    if (viewModelSentenceField != null) {
                        viewModelSentence = viewModelSentenceField.get();
                    }
            }
            // The mask 0x1b0 includes showMyVoice's bit 0x10 as well as isRecording's 0x20,
            // because ivMusic depends on both. A lone showMyVoice change therefore re-reads
            // isRecording here, and if it is false, bit 0x800 leads to the showMyVoice read below.
            if ((dirtyFlags & 0x1b0L) != 0) {
                    ObservableField<Boolean> viewModelIsRecordingField = null;
                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecordingField = viewModel.isRecording;
                    }
                    updateRegistration(5, viewModelIsRecordingField);
                    viewModelIsRecording = ViewDataBinding.safeUnbox(viewModelIsRecordingField != null ? viewModelIsRecordingField.get() : null);
                if((dirtyFlags & 0x1b0L) != 0) {
                    // Bit 0x800 marks the not-recording case and is what the showMyVoice block
                    // below tests.
                    if(viewModelIsRecording) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsRecording) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x1a0 leaves out the showMyVoice bit, so the values for ivNext, ivPre, roundPb
                // and tvPlayTime are recomputed only for isRecording, model or full-refresh
                // changes.
                if((dirtyFlags & 0x1a0L) != 0) {
                    // read !viewModel.isRecording
                    notViewModelIsRecording = !viewModelIsRecording;
                    // read viewModel.isRecording ? View.VISIBLE : View.GONE
                    viewModelIsRecordingViewVISIBLEViewGONE = ((viewModelIsRecording) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<Boolean> viewModelShowPreField = null;
                    if (viewModel != null) {
                        // read viewModel.showPre
                        viewModelShowPreField = viewModel.showPre;
                    }
                    updateRegistration(6, viewModelShowPreField);
                    // A null showPre reads as false, which hides ivPre.
                    viewModelShowPre = ViewDataBinding.safeUnbox(viewModelShowPreField != null ? viewModelShowPreField.get() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelShowPre) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showPre ? View.VISIBLE : View.GONE
                    viewModelShowPreViewVISIBLEViewGONE = ((viewModelShowPre) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // showMyVoice is only read while not recording
        if ((dirtyFlags & 0x800L) != 0) {
                // While recording, this block is skipped, so showMyVoice is neither read nor
                // re-registered; its local visibility stays 0, which does not matter because
                // recording makes ivMusic GONE.
                ObservableField<Boolean> viewModelShowMyVoiceField = null;
                if (viewModel != null) {
                    // read viewModel.showMyVoice
                    viewModelShowMyVoiceField = viewModel.showMyVoice;
                }
                updateRegistration(4, viewModelShowMyVoiceField);
                viewModelShowMyVoice = ViewDataBinding.safeUnbox(viewModelShowMyVoiceField != null ? viewModelShowMyVoiceField.get() : null);
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelShowMyVoice) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.showMyVoice ? View.VISIBLE : View.GONE
                viewModelShowMyVoiceViewVISIBLEViewGONE = ((viewModelShowMyVoice) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isRecording false with showMyVoice true gives VISIBLE; isRecording true gives
        // GONE whatever showMyVoice holds.
        if ((dirtyFlags & 0x1b0L) != 0) {
                // read viewModel.isRecording ? View.GONE : (viewModel.showMyVoice ? View.VISIBLE : View.GONE)
                ivMusicVisibility = ((viewModelIsRecording) ? (View.GONE) : (viewModelShowMyVoiceViewVISIBLEViewGONE));
        }
        // Eight views share one listener, so the model's clickView must tell them apart by the
        // view it receives.
        if ((dirtyFlags & 0x180L) != 0) {
                this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
                this.ivMusic.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
                this.ivNext.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
                this.ivPre.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
                this.ivRead.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
                this.ivWordBg.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
                this.tvSubmit.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
                this.viewShadow.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
                this.ivMusic.setVisibility(ivMusicVisibility);
        }
        // ivNext and ivPre get the inverse of isRecording as their selection state, while the
        // progress ring and play time are shown only during recording.
        if ((dirtyFlags & 0x1a0L) != 0) {
                DataBindAdapterUtils.changeViewSelect(this.ivNext, notViewModelIsRecording);
                DataBindAdapterUtils.changeViewSelect(this.ivPre, notViewModelIsRecording);
                this.roundPb.setVisibility(viewModelIsRecordingViewVISIBLEViewGONE);
                this.tvPlayTime.setVisibility(viewModelIsRecordingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.ivNext.setVisibility(viewModelShowNextViewVISIBLE);
                this.tvSubmit.setVisibility(viewModelShowNextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                this.ivPre.setVisibility(viewModelShowPreViewVISIBLEViewGONE);
        }
        // tvIndex and tvSentence get the strings exactly as read, which are null when there is no
        // model or no value.
        if ((dirtyFlags & 0x184L) != 0) {
                TextViewBindingAdapter.setText(this.tvIndex, viewModelIndexText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                TextViewBindingAdapter.setText(this.tvSentence, viewModelSentence);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // canSubmit is passed boxed and may be null; how null is treated is left to
                // changeTextViewSelect.
                DataBindAdapterUtils.changeTextViewSelect(this.tvSubmit, viewModelCanSubmit);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is replaced through setValue on each rebind that sees
         * a model change.
         */
        private PointReadSentenceVC value;
        /**
         * Returns null for a null model, so callers attach no listener rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(PointReadSentenceVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click first goes to Hook's hookClick with the clicked view, then to the model's
            // clickView with the same view.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
}
