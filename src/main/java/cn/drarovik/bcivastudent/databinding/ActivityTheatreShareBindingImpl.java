/*
 * Binds a theatre share screen layout to a TheatreShareVC view model. The constructor finds the
 * layout's views, then executeBindings copies six observable values into images, texts and the
 * play button state, and attaches one shared click listener. Pending work is kept as bits in
 * mDirtyFlags. setViewModel and invalidateAll set these bits, and so does onFieldChange when an
 * observed ObservableField fires; requestRebind then schedules executeBindings, which clears the
 * bits and updates only the matching views. updateRegistration ties each ObservableField to a slot
 * from 0 to 5, and that slot number is what onFieldChange later receives.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

import com.zalsalix.cclog.hook.Hook;

public class ActivityTheatreShareBindingImpl extends ActivityTheatreShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 9 to 16; slots 0 to 8
        // hold the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 9);
        sViewsWithIds.put(R.id.bg_video, 10);
        sViewsWithIds.put(R.id.rr, 11);
        sViewsWithIds.put(R.id.view_title, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(R.id.iv_qrcode, 14);
        sViewsWithIds.put(R.id.tv_app_name, 15);
        sViewsWithIds.put(R.id.tv_app_tip, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityTheatreShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, one for each index from 0 to 16 used below, by
        // walking the root view hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTheatreShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the six ObservableFields registered in
        // executeBindings. The views are passed in the order of the parent constructor's
        // parameters, not in index order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (cn.drarovik.bcivastudent.widgets.RoundRectLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // The tags are cleared once the views have been looked up, so the bound views keep no
        // leftover tag values.
        this.ivFrame.setTag(null);
        this.ivHead.setTag(null);
        this.ivLeft.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks every binding as pending. This also replaces the all-ones starting value of
        // mDirtyFlags with 0x80, because field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x80 is enough to refresh everything, because every mask tested in
        // executeBindings includes that bit; for example, 0x80 & 0xc1 is 0x80, so the videoUrl
        // group runs.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including a lone 0x80 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id leaves the binding unchanged
        // and returns false, so the caller knows the value was not applied.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.share.viewcontrol.TheatreShareVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.share.viewcontrol.TheatreShareVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes bit 0x40. A new view model therefore re-reads
            // all six fields and rebuilds the click listener.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged lets observers of this binding see the new view model.
        // requestRebind then schedules a pass of executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case 0 is videoUrl, case 5 is
        // headUrl, and so on. An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSourceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoUrl(android.databinding.ObservableField<java.lang.String> ViewModelVideoUrl, int fieldId) {
        // ObservableField.set reports fieldId 0. Any other id is ignored and returns false, so no
        // bit is set for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(android.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceName(android.databinding.ObservableField<java.lang.String> ViewModelSourceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads values from the view model for the groups whose bits are
     * set, then applies them to the views. A value in a skipped group stays null, but its view is
     * skipped as well, because both phases test the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while the views
        // are being updated sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelVideoUrl = null;
        cn.drarovik.bcivastudent.ui.share.viewcontrol.TheatreShareVC viewModel = mViewModel;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelVideoUrlGet = null;
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String viewModelDescGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;
        java.lang.String viewModelSourceNameGet = null;
        java.lang.Boolean viewModelIsPlayingGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelSourceName = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits. When the flags are 0, nothing is read here.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: after only the date changes, the flags are 0x2. Since 0x2 & 0xc0 is 0, the
            // listener is neither rebuilt nor reattached.
            if ((dirtyFlags & 0xc0L) != 0) {

                // With a null view model the listener stays null, so the setOnClickListener calls
                // later remove click handling from all three views.
                if (viewModel != null) {
                    // read (viewModel::clickView)
                    viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickViewAndroidViewViewOnClickListener == null) ? (mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickViewAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Each group tests its own bit together with 0xc0, so it runs when its field changed,
            // when the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoUrl
                    viewModelVideoUrl = viewModel.videoUrl;
                }
                // updateRegistration runs even when the field is null. The slot then observes the
                // current field object, or nothing, instead of a field from an earlier view model.
                updateRegistration(0, viewModelVideoUrl);

                if (viewModelVideoUrl != null) {
                    // read viewModel.videoUrl.get()
                    viewModelVideoUrlGet = viewModelVideoUrl.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateRegistration(1, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                }
                updateRegistration(2, viewModelDesc);

                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            // isPlaying may be missing or may hold null; in either case changeImageViewSelect
            // receives null.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(3, viewModelIsPlaying);

                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingGet = viewModelIsPlaying.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sourceName
                    viewModelSourceName = viewModel.sourceName;
                }
                updateRegistration(4, viewModelSourceName);

                if (viewModelSourceName != null) {
                    // read viewModel.sourceName.get()
                    viewModelSourceNameGet = viewModelSourceName.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadUrl = viewModel.headUrl;
                }
                updateRegistration(5, viewModelHeadUrl);

                if (viewModelHeadUrl != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // loadPic receives null when the view model or its videoUrl is missing.
            DataBindAdapterUtils.loadPic(this.ivFrame, viewModelVideoUrlGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Unlike the ivFrame call, this one passes ic_default_head as a third argument.
            DataBindAdapterUtils.loadPic(this.ivHead, viewModelHeadUrlGet, R.drawable.ic_default_head);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The three clickable views share one listener object, and clickView receives the
            // clicked view as its argument.
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            DataBindAdapterUtils.changeImageViewSelect(this.ivPlay, viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvTitle shows sourceName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSourceNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to. Each binding reuses a single instance
         * and points it at the current view model through setValue.
         */
        private cn.drarovik.bcivastudent.ui.share.viewcontrol.TheatreShareVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.share.viewcontrol.TheatreShareVC value) {
            this.value = value;
            // Returning null for a null view model makes the binding clear the views' listeners
            // rather than install one that would call clickView on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // For every click, the Hook call runs before the view model's handler.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoUrl
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.isPlaying
        flag 4 (0x10L): viewModel.sourceName
        flag 5 (0x20L): viewModel.headUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
