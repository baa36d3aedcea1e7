/*
 * Binds a course-share screen's views to a CourseShareVC view model by tracking which of its six
 * observable strings changed and rewriting only the views that depend on them. Changes enter
 * through setViewModel, through onFieldChange (raised by observables registered during a previous
 * pass) or through invalidateAll, and each of these only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the needed
 * values, and then pushes text, an image and a shared click listener into the views. The bit
 * layout is given in the flag mapping at the end of the class, and every mask tested also contains
 * the viewModel and invalidate-all bits.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

import com.zalsalix.cclog.hook.Hook;

public class ActivityCourseShareBindingImpl extends ActivityCourseShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 35 in the bindings
        // array; the slot numbers must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.bg_popup, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.rr, 13);
        sViewsWithIds.put(R.id.iv_star_1, 14);
        sViewsWithIds.put(R.id.iv_star_2, 15);
        sViewsWithIds.put(R.id.iv_star_3, 16);
        sViewsWithIds.put(R.id.view_num, 17);
        sViewsWithIds.put(R.id.iv_watch, 18);
        sViewsWithIds.put(R.id.tv_watch1, 19);
        sViewsWithIds.put(R.id.tv_watch2, 20);
        sViewsWithIds.put(R.id.iv_word, 21);
        sViewsWithIds.put(R.id.tv_word1, 22);
        sViewsWithIds.put(R.id.tv_word2, 23);
        sViewsWithIds.put(R.id.iv_sing, 24);
        sViewsWithIds.put(R.id.tv_sing1, 25);
        sViewsWithIds.put(R.id.tv_sing2, 26);
        sViewsWithIds.put(R.id.iv_sentence, 27);
        sViewsWithIds.put(R.id.tv_sentence1, 28);
        sViewsWithIds.put(R.id.tv_sentence2, 29);
        sViewsWithIds.put(R.id.iv_flower, 30);
        sViewsWithIds.put(R.id.view_title, 31);
        sViewsWithIds.put(R.id.view_bottom, 32);
        sViewsWithIds.put(R.id.iv_qrcode, 33);
        sViewsWithIds.put(R.id.tv_app_name, 34);
        sViewsWithIds.put(R.id.tv_app_tip, 35);
    }

    /**
     * Bits 0-5 mark the six observable fields, bit 6 a new view model and bit 7 a full refresh;
     * the initial -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Created once on the first pass with a non-null view model and reused afterwards; each pass
     * only retargets it through setValue.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCourseShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots are needed: slot 0 is the root ConstraintLayout, slots 1 to 9 are the views
        // with bound expressions, and slots 10 to 35 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityCourseShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching registration ids 0 to 5 used by
        // updateRegistration and onFieldChange; the casts must follow the parameter order of the
        // superclass constructor or views end up in the wrong fields.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (cn.drarovik.bcivastudent.widgets.RoundRectLayout) bindings[13]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[31]
        );
        // Only the views with bound expressions are cleared here, which removes the binding tags
        // that mapBindings used to locate them.
        this.ivFrame.setTag(null);
        this.ivLeft.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSentenceNum.setTag(null);
        this.tvShare.setTag(null);
        this.tvSingNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWatchNum.setTag(null);
        this.tvWordNum.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the current state even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough because every mask tested in executeBindings includes
            // 0x80, so all reads and all view writes run on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind has been requested but executeBindings has not yet
            // taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.share.viewcontrol.CourseShareVC) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.share.viewcontrol.CourseShareVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so a new view model, null included,
            // re-reads all six fields, re-registers their observers and rebuilds the click
            // listener.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the pass that
        // actually refreshes the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so id 0 is always
        // the song field, 1 the title, and so on; the casts depend on that pairing, and unknown
        // ids return false so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSong((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSentence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelWatch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSong(android.databinding.ObservableField<java.lang.String> ViewModelSong, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the song
        // bit; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSentence(android.databinding.ObservableField<java.lang.String> ViewModelSentence, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWord(android.databinding.ObservableField<java.lang.String> ViewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWatch(android.databinding.ObservableField<java.lang.String> ViewModelWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSongGet = null;
        cn.drarovik.bcivastudent.ui.share.viewcontrol.CourseShareVC viewModel = mViewModel;
        java.lang.String ViewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelSong = null;
        java.lang.String ViewModelImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelWatch = null;
        android.databinding.ObservableField<java.lang.String> ViewModelSentence = null;
        java.lang.String ViewModelSentenceGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> ViewModelImageUrl = null;
        java.lang.String ViewModelWordGet = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelWatchGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelWord = null;

        // 0xff covers every flag, so an empty snapshot skips all reads; the view writes below are
        // also skipped because none of their masks match zero.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after title.set(...) the snapshot is 0x2, so 0xc1 & 0x2 is 0 and this block
            // is skipped, while the 0xc2 block reads the title and only tvTitle is rewritten
            // below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.song
                        ViewModelSong = viewModel.song;
                    }
                    // Registers this binding on the song observable under id 0, replacing any
                    // earlier registration for that id, so a later change reaches onFieldChange
                    // even if the view model swapped in a different field object.
                    updateRegistration(0, ViewModelSong);


                    // With a null view model or a null field, the string stays null and a null
                    // text is written to the view.
                    if (ViewModelSong != null) {
                        // read ViewModel.song.get()
                        ViewModelSongGet = ViewModelSong.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            // The listener depends only on the view model reference, not on any observable, so it
            // is rebuilt only for bits 6 and 7.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::clickView
                        if (mViewModelClickViewAndroidViewViewOnClickListener == null) {
                            mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            this.mViewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener;
                        }
                        // setValue returns null when the view model is null, so a null view model
                        // leaves the local listener null and the click views below lose their
                        // listener.
                        viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.sentence
                        ViewModelSentence = viewModel.sentence;
                    }
                    updateRegistration(2, ViewModelSentence);


                    if (ViewModelSentence != null) {
                        // read ViewModel.sentence.get()
                        ViewModelSentenceGet = ViewModelSentence.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.word
                        ViewModelWord = viewModel.word;
                    }
                    updateRegistration(3, ViewModelWord);


                    if (ViewModelWord != null) {
                        // read ViewModel.word.get()
                        ViewModelWordGet = ViewModelWord.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.imageUrl
                        ViewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(4, ViewModelImageUrl);


                    if (ViewModelImageUrl != null) {
                        // read ViewModel.imageUrl.get()
                        ViewModelImageUrlGet = ViewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.watch
                        ViewModelWatch = viewModel.watch;
                    }
                    updateRegistration(5, ViewModelWatch);


                    if (ViewModelWatch != null) {
                        // read ViewModel.watch.get()
                        ViewModelWatchGet = ViewModelWatch.get();
                    }
            }
        }
        // Writes happen only after all reads are done; the image goes through
        // DataBindAdapterUtils.loadPic, which is given the possibly null URL string.
        if ((dirtyFlags & 0xd0L) != 0) {

            DataBindAdapterUtils.loadPic(this.ivFrame, ViewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The back arrow, play button and share text all share one listener, so
            // CourseShareVC.clickView must tell them apart by the view it receives.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentenceNum, ViewModelSentenceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingNum, ViewModelSongGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchNum, ViewModelWatchGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordNum, ViewModelWordGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind where bit 6
         * or 7 is set.
         */
        private cn.drarovik.bcivastudent.ui.share.viewcontrol.CourseShareVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.share.viewcontrol.CourseShareVC value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click is first handed to the hook's hookClick and then forwarded with the same
            // view to the view model's clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.song
        flag 1 (0x2L): ViewModel.title
        flag 2 (0x4L): ViewModel.sentence
        flag 3 (0x8L): ViewModel.word
        flag 4 (0x10L): ViewModel.imageUrl
        flag 5 (0x20L): ViewModel.watch
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
