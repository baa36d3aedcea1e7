/*
 * Binds the point-read share screen's views to a PointReadShareVC view model and keeps them in
 * step with it. The constructor captures every view from the layout and calls invalidateAll, so
 * the first pass fills in every view. After that, setViewModel and the five observable string
 * fields (songName, imageUrl, date, desc, headUrl) each set their own bit in mDirtyFlags and
 * request a rebind. executeBindings takes those bits, re-reads only the values whose bits are set,
 * and writes them to the title, date, description and two image views. It also attaches one shared
 * click listener to the back, play and share views.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.PointReadShareVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityPointReadShareBindingImpl extends ActivityPointReadShareBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to slots 9–20 of the
        // bindings array; views with expressions sit in slots 1–8 and are found by their layout
        // tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Root of the layout, held from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // cached click listener bound to the view model
    private OnClickListenerImpl viewModelClickListener;

    public ActivityPointReadShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slot 0 for the root up to the highest id
        // slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPointReadShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable fields this binding listens to, matching registration ids
        // 0–4 in onFieldChange and executeBindings; each cast must match the superclass parameter
        // at that position, so a slot and its view type change together.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (cn.drarovik.bcivastudent.widgets.RoundRectLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // mapBindings found these views by the binding tags written into the layout; the tags are
        // cleared once the views are held in fields.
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
        // Forces the first executeBindings pass to write every view, since each mask there
        // includes the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 is flag 6, and every mask in executeBindings contains
        // 0x40, so one pass after this rewrites all values and listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one that is only the invalidate bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is accepted; for any other id this returns false and
        // changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.share.viewcontrol.PointReadShareVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.share.viewcontrol.PointReadShareVC ViewModel) {
        // Flag 5 (0x20) is in every read mask, so swapping the view model re-reads all five fields
        // and rebuilds the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 songName, 1 imageUrl, 2 date, 3
        // desc, 4 headUrl. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSongName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all property id that an ObservableField reports when its value is
     * set; it marks flag 0 so only the title path reruns.
     */
    private boolean onChangeViewModelSongName(android.databinding.ObservableField<java.lang.String> ViewModelSongName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDesc(android.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is picked up on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSongNameGet = null;
        java.lang.String viewModelImageUrlGet = null;
        PointReadShareVC viewModel = mViewModel;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelDescGet = null;
        ObservableField<java.lang.String> viewModelSongName = null;
        OnClickListenerImpl viewModelClickViewListener = null;
        ObservableField<java.lang.String> viewModelDesc = null;
        ObservableField<java.lang.String> viewModelHeadUrl = null;
        java.lang.String viewModelHeadUrlGet = null;
        ObservableField<java.lang.String> viewModelDate = null;
        ObservableField<java.lang.String> viewModelImageUrl = null;

        // 0x7f is all seven flags; the inner masks each combine one field's bit with the
        // view-model bit 0x20 and the invalidate bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The cached listener is retargeted with setValue rather than recreated; with a null
            // view model the local stays null, so the views get no listener.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::clickView
                    viewModelClickViewListener = (((this.viewModelClickListener == null) ? (this.viewModelClickListener = new OnClickListenerImpl()) : this.viewModelClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.songName
                        viewModelSongName = viewModel.songName;
                    }
                    // Runs even when the field is null, so the listener on a field from a replaced
                    // view model is dropped and slot 0 follows the current one. Example:
                    // songName.set("x") makes onFieldChange set 0x1; 0x1 & 0x61 is nonzero, so
                    // songName is read, but 0x1 & 0x62 is zero, so imageUrl is skipped and only
                    // tvTitle is rewritten.
                    updateRegistration(0, viewModelSongName);


                    if (viewModelSongName != null) {
                        // read ViewModel.songName.get()
                        viewModelSongNameGet = viewModelSongName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(1, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read ViewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read ViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.desc
                        viewModelDesc = viewModel.desc;
                    }
                    updateRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read ViewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headUrl
                        viewModelHeadUrl = viewModel.headUrl;
                    }
                    updateRegistration(4, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read ViewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
        }
        // Both images go through DataBindAdapterUtils.loadPic; the head image also passes
        // R.drawable.ic_default_head, and a null URL is passed through as it is.
        if ((dirtyFlags & 0x62L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.ivFrame, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.ivHead, viewModelHeadUrlGet, R.drawable.ic_default_head);
        }
        // The back, play and share views share one listener, so clickView has to tell them apart
        // by the view it receives; a null listener clears clicks on all three.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivLeft.setOnClickListener(viewModelClickViewListener);
            this.ivPlay.setOnClickListener(viewModelClickViewListener);
            this.tvShare.setOnClickListener(viewModelClickViewListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSongNameGet);
        }
    }

    /**
     * One instance is cached per binding. setValue returns null for a null view model, which
     * executeBindings then hands to setOnClickListener. onClick calls Hook.getInstance().hookClick
     * with the view before delegating to clickView.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PointReadShareVC value;

        public OnClickListenerImpl setValue(PointReadShareVC value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            Hook.getInstance().hookClick(view);
            this.value.clickView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.songName
        flag 1 (0x2L): ViewModel.imageUrl
        flag 2 (0x4L): ViewModel.date
        flag 3 (0x8L): ViewModel.desc
        flag 4 (0x10L): ViewModel.headUrl
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
