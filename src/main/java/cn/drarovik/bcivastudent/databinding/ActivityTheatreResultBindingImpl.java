/*
 * Binds a TheatreResultVC to the result layout. Three observable strings on the view model feed
 * the finish tip text and the head image, and the view model's clickView handles taps on eight
 * views. setViewModel, invalidateAll and the observable callbacks record changes as bits in
 * mDirtyFlags while holding a lock on this object, and a rebind is then requested. executeBindings
 * later takes and clears those bits, and it updates only the groups of views whose masks match
 * them. Until a view model is set, the clickable views have no listener.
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
import cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreResultVC;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

import com.zalsalix.cclog.hook.Hook;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityTheatreResultBindingImpl extends ActivityTheatreResultBinding  {

    /**
     * Null, so no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the bindings-array slot (11
        // to 14) that each one gets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 11);
        sViewsWithIds.put(R.id.bg_result, 12);
        sViewsWithIds.put(R.id.bg_dash_result, 13);
        sViewsWithIds.put(R.id.iv_roulette, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickListener;

    public ActivityTheatreResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots, one per mapped view. Slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTheatreResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable fields tracked: resourceName, userName and
        // headUrl, as local ids 0 to 2. Each array slot is cast to the type the base constructor
        // expects; for example, slot 6 becomes ivHead.
        super(bindingComponent, root, 3
            , (View) bindings[13]
            , (View) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // Tags are cleared once the views have been mapped. setRootTag then marks the root with
        // this binding.
        this.ivGreyPlay.setTag(null);
        this.ivHead.setTag(null);
        this.ivLeft.setTag(null);
        this.ivListen.setTag(null);
        this.ivSing.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinishTip.setTag(null);
        this.tvListen.setTag(null);
        this.tvRecord.setTag(null);
        this.tvShare.setTag(null);
        this.tvSing.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it lies inside every mask that executeBindings tests (0x1f,
                // 0x18, 0x1b, 0x1c), so the next pass recomputes everything. Assigning here,
                // rather than OR-ing, also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((TheatreResultVC) variable);
        }
        else {
            // An unknown variable id changes nothing and is reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TheatreResultVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) falls inside masks 0x18, 0x1b and 0x1c. A new view model therefore
            // refreshes the listeners, the tip text and the head image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // resourceName, 1 is userName and 2 is headUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResourceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResourceName(ObservableField<String> ViewModelResourceName, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField sends from set(). Any
        // other id returns false, so no dirty bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(ObservableField<String> ViewModelHeadUrl, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TheatreResultVC viewModel = mViewModel;
        String viewModelUserNameGet = null;
        String viewModelResourceNameGetResourceTvFinishTipAndroidStringRecordFinishViewModelResourceNameGet = null;
        ObservableField<String> viewModelHeadUrl = null;
        OnClickListenerImpl viewModelClickListener = null;
        ObservableField<String> viewModelResourceName = null;
        String viewModelResourceNameGet = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelHeadUrlGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // One OnClickListenerImpl is created lazily and reused, and only its target view model
            // is replaced. With no view model, viewModelClickListener stays null, and the
            // listeners below are cleared.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::clickView
                        viewModelClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                    }
            }
            // Example: a set() on userName marks 0x2. 0x2 & 0x1b is non-zero, while 0x2 & 0x18 and
            // 0x2 & 0x1c are both zero, so only the tip text is rebuilt.
            if ((dirtyFlags & 0x1bL) != 0) {


                    // read viewModel != null ? viewModel.resourceName : null
                    viewModelResourceName = ((viewModel != null) ? viewModel.resourceName : null);
                    // read viewModel.userName
                    viewModelUserName = ((viewModel != null) ? viewModel.userName : null);

                    // These calls re-register slots 0 and 1 on the current fields. A field that is
                    // no longer current stops marking this binding, and a null field simply drops
                    // its registration.
                    updateRegistration(0, viewModelResourceName);
                    updateRegistration(1, viewModelUserName);


                    if (viewModelResourceName != null) {
                        // read viewModel.resourceName.get()
                        viewModelResourceNameGet = viewModelResourceName.get();
                    }
                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }


                    // read ((viewModel.userName.get()) + (@string/record_finish)) + (viewModel.resourceName.get())
                    viewModelResourceNameGetResourceTvFinishTipAndroidStringRecordFinishViewModelResourceNameGet = ((viewModelUserNameGet + tvFinishTip.getResources().getString(R.string.record_finish)) + viewModelResourceNameGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.headUrl : null
                    viewModelHeadUrl = ((viewModel != null) ? viewModel.headUrl : null);

                    // Once registered, a set() on headUrl marks 0x4, which only mask 0x1c tests.
                    updateRegistration(2, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
        }
        // All eight clickable views get the same listener, or null. The tapped view reaches
        // clickView as its View argument.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivGreyPlay.setOnClickListener(viewModelClickListener);
            this.ivLeft.setOnClickListener(viewModelClickListener);
            this.ivListen.setOnClickListener(viewModelClickListener);
            this.ivSing.setOnClickListener(viewModelClickListener);
            this.tvListen.setOnClickListener(viewModelClickListener);
            this.tvRecord.setOnClickListener(viewModelClickListener);
            this.tvShare.setOnClickListener(viewModelClickListener);
            this.tvSing.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The head URL, which may be null, goes to loadPic together with ic_default_head.
            DataBindAdapterUtils.loadPic(this.ivHead, viewModelHeadUrlGet, R.drawable.ic_default_head);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.tvFinishTip, viewModelResourceNameGetResourceTvFinishTipAndroidStringRecordFinishViewModelResourceNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. Each setValue call replaces it.
         */
        private TheatreResultVC value;
        public OnClickListenerImpl setValue(TheatreResultVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Each click is first passed to the Hook instance and then forwarded to clickView with
            // the tapped view.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resourceName
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.headUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
