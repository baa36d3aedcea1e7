/*
 * Binds a SongShareVC view model to the song share layout: title, date and description texts, a
 * frame image, a head image and one shared click listener on three views. Each of five observed
 * string fields and the view model owns a bit in mDirtyFlags: 0x1 songName, 0x2 imageUrl, 0x4
 * date, 0x8 desc, 0x10 headUrl and 0x20 the view model. 0x40 stands for a full invalidation.
 * Setters and field callbacks only set bits and request a rebind. executeBindings then takes and
 * clears the bits, reads the fields whose bits are set, re-registers watches on them and updates
 * just the matching views.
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
import cn.drarovik.bcivastudent.ui.share.viewcontrol.SongShareVC;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;
import cn.drarovik.bcivastudent.widgets.RoundRectLayout;

import com.zalsalix.cclog.hook.Hook;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySongShareBindingImpl extends ActivitySongShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are the ids of views with no binding expression, which mapBindings places in slots
        // 9 to 20. Slots 1 to 8 hold bound views and slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.bg_popup, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
        sViewsWithIds.put(R.id.rr, 12);
        sViewsWithIds.put(R.id.tv_tip2, 13);
        sViewsWithIds.put(R.id.view_num, 14);
        sViewsWithIds.put(R.id.iv_flower, 15);
        sViewsWithIds.put(R.id.view_title, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
        sViewsWithIds.put(R.id.iv_qrcode, 18);
        sViewsWithIds.put(R.id.tv_app_name, 19);
        sViewsWithIds.put(R.id.tv_app_tip, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first pass with a non-null view model, then reused and repointed at each new
     * view model.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public ActivitySongShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into 21 slots, indexed 0 to 20 as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivitySongShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to five observable fields may be watched, under local ids 0 to 4. The casts follow
        // the order the parent constructor expects; for example, slot 10 is bgPopup and slot 9 is
        // ivBg.
        super(bindingComponent, root, 5
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (ImageView) bindings[1]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[18]
                , (RoundRectLayout) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (View) bindings[17]
                , (View) bindings[14]
                , (View) bindings[16]
        );
        // Clears the tags the binding library uses to locate bound views in the layout.
        this.ivFrame.setTag(null);
        this.ivHead.setTag(null);
        this.ivLeft.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask in executeBindings, so assigning it alone forces a full
            // refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setViewModel((SongShareVC) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SongShareVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read every field and the listener from the new view
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls: 0 songName, 1 imageUrl, 2 date, 3
        // desc and 4 headUrl.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSongName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelHeadUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSongName(ObservableField<String> ViewModelSongName, int fieldId) {
        // Field id 0 is what an ObservableField reports when it is set. It marks bit 0x1 and
        // returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Works like the songName handler, using bit 0x2 for imageUrl.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        // Works like the songName handler, using bit 0x4 for date.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        // Works like the songName handler, using bit 0x8 for desc.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadUrl(ObservableField<String> ViewModelHeadUrl, int fieldId) {
        // Works like the songName handler, using bit 0x10 for headUrl.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a field set during the view updates raises
        // a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelImageUrlGet = null;
        SongShareVC viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelHeadUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelSongName = null;
        java.lang.String viewModelSongNameGet = null;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means the view model changed or a full invalidation is pending. A null view
            // model leaves the listener null, which later removes click handling from the three
            // views.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::clickView
                    viewModelClickViewAndroidViewViewOnClickListener = mViewModelClickViewAndroidViewViewOnClickListener;
                    if (viewModelClickViewAndroidViewViewOnClickListener == null) {
                        viewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelClickViewAndroidViewViewOnClickListener = viewModelClickViewAndroidViewViewOnClickListener;
                    }
                    viewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Each field block tests its own bit plus 0x60. For example, after only date changes,
            // mDirtyFlags is 0x4 and only the 0x64 mask matches, so only date is re-read and only
            // tvDate is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.songName
                    viewModelSongName = viewModel.songName;
                }


                // Points local id 0 at the current songName field and drops the watch on any
                // earlier one; a null field just removes the watch.
                updateRegistration(0, viewModelSongName);


                if (viewModelSongName != null) {
                    // read viewModel.songName.get()
                    viewModelSongNameGet = viewModelSongName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }


                // Watches imageUrl under local id 1, so a new image URL sets bit 0x2.
                updateRegistration(1, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }


                // Watches date under local id 2, so a new date sets bit 0x4.
                updateRegistration(2, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                }


                // Watches desc under local id 3, so a new description sets bit 0x8.
                updateRegistration(3, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadUrl = viewModel.headUrl;
                }


                // Watches headUrl under local id 4, so a new head URL sets bit 0x10.
                updateRegistration(4, viewModelHeadUrl);


                if (viewModelHeadUrl != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
        }
        // The frame image is loaded with no fallback drawable, unlike the head image below.
        if ((dirtyFlags & 0x62L) != 0) {

            DataBindAdapterUtils.loadPic(this.ivFrame, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes ic_default_head as the fallback along with the URL, which is null when the
            // view model or its field is null.
            DataBindAdapterUtils.loadPic(this.ivHead, viewModelHeadUrlGet, R.drawable.ic_default_head);
        }
        // Uses the same mask as the 0x60 block that prepared the listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each text view uses the same mask as the block that read its value, so a read that
            // was skipped never writes its null default to the view.
            TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelSongNameGet);
        }
    }

    /**
     * Sends clicks from ivLeft, ivPlay and tvShare to the view model's clickView.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SongShareVC value;

        public OnClickListenerImpl setValue(SongShareVC value) {
            this.value = value;
            // Returns null when given a null view model, and itself otherwise.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view goes to Hook first and then to the view model.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
}
