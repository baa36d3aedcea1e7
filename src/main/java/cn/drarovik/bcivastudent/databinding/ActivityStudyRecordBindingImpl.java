/*
 * Implements the study-record binding by keeping a bit mask of dirty inputs. On each pass it
 * copies seven ObservableField<String> values from StudyRecordVC into seven TextViews and wires
 * ivLeft's click to the view model. setViewModel and invalidateAll set bits and request a rebind,
 * and onFieldChange sets the bit of whichever registered field changed. executeBindings snapshots
 * and clears the mask, reads only the inputs whose bits are set, re-registers observers for them
 * through updateRegistration and pushes the values into the views. The mask is swapped out under
 * synchronized(this), so bits set while a pass runs carry over to the next pass.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

/**
 * mViewModelClickListener is created on first need and then reused, so ivLeft keeps receiving the
 * same listener object across passes.
 */
public class ActivityStudyRecordBindingImpl extends ActivityStudyRecordBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found only by id to fixed slots 9 to 19 of the bindings array. Slots 0
     * to 8 hold the root and the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.iv_record_1, 10);
        sViewsWithIds.put(R.id.tv_study_day_title, 11);
        sViewsWithIds.put(R.id.tv_star_title, 12);
        sViewsWithIds.put(R.id.tv_sign_title, 13);
        sViewsWithIds.put(R.id.iv_record_2, 14);
        sViewsWithIds.put(R.id.tv_course_title, 15);
        sViewsWithIds.put(R.id.tv_sing_title, 16);
        sViewsWithIds.put(R.id.iv_record_3, 17);
        sViewsWithIds.put(R.id.tv_word_title, 18);
        sViewsWithIds.put(R.id.tv_sentence_title, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelClickListener;

    /**
     * Collects the layout's 20 views into an array whose indices must match the casts in the
     * private constructor.
     */
    public ActivityStudyRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStudyRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one observer slot per ObservableField. The array indices must line up
        // with the parent constructor's parameter order: bindings[1] becomes ivLeft and
        // bindings[9] becomes ivBg.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Only the root and the eight views with bound values have their tags cleared; the views
        // found by id keep their tags.
        this.ivLeft.setTag(null);
        // bindings[0] is the layout's root ConstraintLayout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourse.setTag(null);
        this.tvSentence.setTag(null);
        this.tvSign.setTag(null);
        this.tvSing.setTag(null);
        this.tvStar.setTag(null);
        this.tvStudyDay.setTag(null);
        this.tvWord.setTag(null);
        // setRootTag links the root view back to this binding so that a later bind(view) can find
        // it.
        setRootTag(root);
        // Schedules the first pass, which fills every view because invalidateAll sets the bit that
        // every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside the flag mapping, yet it is part of every mask tested in
                // executeBindings (0x180, 0x181 through 0x1c0), so it forces every branch. Called
                // from the constructor, it also replaces the all-ones initial value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings takes the mask and resets it to zero.
     */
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
     * Only id 1 is accepted, the same id that setViewModel passes to notifyPropertyChanged. A
     * wrong object type for that id fails in the cast, and any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.parent.viewcontrol.StudyRecordVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.parent.viewcontrol.StudyRecordVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 on its own makes every view-model branch run, because it is in each mask.
            // For example, 0x80 & 0x182 = 0x80, so star is read again along with the rest.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the bindable viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returning true lets the framework schedule a rebind; an unknown slot falls through and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case must match that call: slot 1 is star, slot 6 is sing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSentence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSign((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStudyDay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCourse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSing((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSentence(android.databinding.ObservableField<java.lang.String> ViewModelSentence, int fieldId) {
        // Only a change reported with field id 0 sets the dirty bit and returns true; any other id
        // leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStar(android.databinding.ObservableField<java.lang.String> ViewModelStar, int fieldId) {
        // A star change sets 0x2, so the next pass runs only the 0x182 block and sets only tvStar.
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
    private boolean onChangeViewModelSign(android.databinding.ObservableField<java.lang.String> ViewModelSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudyDay(android.databinding.ObservableField<java.lang.String> ViewModelStudyDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourse(android.databinding.ObservableField<java.lang.String> ViewModelCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSing(android.databinding.ObservableField<java.lang.String> ViewModelSing, int fieldId) {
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
        // Taking and zeroing the mask in one locked step means a field change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelSentence = null;
        java.lang.String viewModelSentenceGet = null;
        java.lang.String viewModelStarGet = null;
        cn.drarovik.bcivastudent.ui.parent.viewcontrol.StudyRecordVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelStar = null;
        java.lang.String viewModelWordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWord = null;
        java.lang.String viewModelSignGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSign = null;
        android.databinding.ObservableField<java.lang.String> viewModelStudyDay = null;
        java.lang.String viewModelStudyDayGet = null;
        java.lang.String viewModelCourseGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCourse = null;
        android.databinding.ObservableField<java.lang.String> viewModelSing = null;
        java.lang.String viewModelSingGet = null;
        OnClickListenerImpl viewModelClicksClickViewAndroidViewView = null;

        // 0x1ff covers bits 0 to 8, that is, every flag. Every view update mask below is a subset
        // of it, so an empty mask skips both the reads and the writes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // This branch builds a listener only when viewModel is non-null. With a null viewModel
            // the local stays null, and ivLeft's listener is cleared below.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClicksClickViewAndroidViewView = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                    }
            }
            // When viewModel is null the field stays null, updateRegistration(0, null) drops any
            // earlier observer, and tvSentence is given null text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sentence
                        viewModelSentence = viewModel.sentence;
                    }
                    // Re-registering on every pass follows a replaced ObservableField instance, so
                    // changes to the new object reach onFieldChange through slot 0.
                    updateRegistration(0, viewModelSentence);


                    // A null ObservableField and a field holding null both yield a null string for
                    // the view.
                    if (viewModelSentence != null) {
                        // read viewModel.sentence.get()
                        viewModelSentenceGet = viewModelSentence.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.star
                        viewModelStar = viewModel.star;
                    }
                    updateRegistration(1, viewModelStar);


                    if (viewModelStar != null) {
                        // read viewModel.star.get()
                        viewModelStarGet = viewModelStar.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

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
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sign
                        viewModelSign = viewModel.sign;
                    }
                    updateRegistration(3, viewModelSign);


                    if (viewModelSign != null) {
                        // read viewModel.sign.get()
                        viewModelSignGet = viewModelSign.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.studyDay
                        viewModelStudyDay = viewModel.studyDay;
                    }
                    updateRegistration(4, viewModelStudyDay);


                    if (viewModelStudyDay != null) {
                        // read viewModel.studyDay.get()
                        viewModelStudyDayGet = viewModelStudyDay.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.course
                        viewModelCourse = viewModel.course;
                    }
                    updateRegistration(5, viewModelCourse);


                    if (viewModelCourse != null) {
                        // read viewModel.course.get()
                        viewModelCourseGet = viewModelCourse.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sing
                        viewModelSing = viewModel.sing;
                    }
                    updateRegistration(6, viewModelSing);


                    if (viewModelSing != null) {
                        // read viewModel.sing.get()
                        viewModelSingGet = viewModelSing.get();
                    }
            }
        }
        // The view writes sit outside the outer block but reuse the same masks, so a view is
        // touched only when its input was read again above.
        if ((dirtyFlags & 0x180L) != 0) {

            // Receives null when viewModel is null, which removes the click handler.
            this.ivLeft.setOnClickListener(viewModelClicksClickViewAndroidViewView);
        }
        // A course change (0x20) updates tvCourse alone, while a viewModel change (0x80) updates
        // all seven TextViews.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourse, viewModelCourseGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentence, viewModelSentenceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelSignGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSing, viewModelSingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStar, viewModelStarGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyDay, viewModelStudyDayGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, viewModelWordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.parent.viewcontrol.StudyRecordVC value;
        /**
         * Stores the view model and returns this, or null when given null, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.parent.viewcontrol.StudyRecordVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // hookClick receives the clicked view before clickView runs on the StudyRecordVC
            // stored by the latest pass that had a non-null viewModel.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sentence
        flag 1 (0x2L): viewModel.star
        flag 2 (0x4L): viewModel.word
        flag 3 (0x8L): viewModel.sign
        flag 4 (0x10L): viewModel.studyDay
        flag 5 (0x20L): viewModel.course
        flag 6 (0x40L): viewModel.sing
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
