/*
 * Implements the point-read result binding by tracking pending changes as bits and, on each
 * rebind, copying PointReadResultVC values onto the views. invalidateAll, setViewModel and
 * onFieldChange (for the userName, name and headUrl fields) OR bits into mDirtyFlags under this
 * object's lock. executeBindings then takes and clears them and updates only the affected views.
 * tvFinishTip is built by joining two fields around a string resource, ivHead is loaded from a URL
 * with a default image, and one reused OnClickListenerImpl sends six views' clicks to clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ActivityPointReadResultBindingImpl extends ActivityPointReadResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression sit after the bound ones: ivBg at 9, bg_result at 10
        // and bg_dash_result at 11 in a 12-slot array.
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.bg_result, 10);
        sViewsWithIds.put(R.id.bg_dash_result, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    // variables
    private OnClickListenerImpl viewModelClickListener;

    /**
     * Pending work bits: 0x1 userName, 0x2 name, 0x4 headUrl, 0x8 view model replaced, 0x10
     * everything. Guarded by synchronized(this). The -1 start is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointReadResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPointReadResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots exist (0 userName, 1 name, 2 headUrl), and the casts pick views by
        // slot, e.g. ivRoulette from slot 1 and tvSing from slot 4.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.ivGreyPlay.setTag(null);
        this.ivHead.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRoulette.setTag(null);
        this.ivSing.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFinishTip.setTag(null);
        this.tvShare.setTag(null);
        this.tvSing.setTag(null);
        // Tags the root with this binding so that a later bind on it returns it. invalidateAll
        // then schedules the first full rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so setting it alone refreshes
                // every view.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadResultVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadResultVC ViewModel) {
        // Bit 0x8 is in every mask, so a new or null view model rebinds all views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside one lock, so a change that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelHeadUrlGet = null;
        cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadResultVC viewModel = mViewModel;
        java.lang.String move = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListenerNull = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 (view model or everything) alone rebuilds the listener, because no
            // observable field feeds it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickViewAndroidViewViewOnClickListenerNull = (((viewModelClickListener == null) ? (viewModelClickListener = new OnClickListenerImpl()) : viewModelClickListener).setValue(viewModel));
                    }
            }
            // Mask 0x1b covers userName, name, view model and everything. Both fields feed the one
            // tvFinishTip string, so a change in either re-reads both and re-registers slots 0 and
            // 1.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // A null view model passes null and drops the slot's old registration.
                updateRegistration(0, viewModelUserName);
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }

                    // read @{viewModel.userName.get()+@string/record_finish+viewModel.name.get()}
                    move = viewModelUserNameGet+tvFinishTip.getResources().getString(R.string.record_finish)+viewModelNameGet;
            }
            // Mask 0x1c covers headUrl, view model and everything, and re-registers slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.headUrl;
                    }
                    updateRegistration(2, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
        }
        // Six views share one listener, so clickView has to tell them apart by the view it
        // receives. A null view model clears all six listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivGreyPlay.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.ivRoulette.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.ivSing.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.tvShare.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
            this.tvSing.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the URL, which is null when the view model or headUrl is missing, together
            // with the default head drawable.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.ivHead, viewModelHeadUrlGet, R.drawable.ic_default_head);
        }
        // move is userName, then the record_finish string read through tvFinishTip's resources,
        // then name. Java concatenation writes a null part as the text null, so an unset name
        // makes the tip end in null.
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTip, move);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks. It is replaced whenever a rebind reaches the
         * listener block.
         */
        private cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadResultVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadResultVC value) {
            this.value = value;
            // A null view model gives back null, so the caller clears the listeners rather than
            // installing one that would call clickView on null.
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
