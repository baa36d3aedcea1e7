/*
 * Binds a SongResultVC view model to the song result screen: a finish tip built from the user
 * name, a string resource and the song name, a head image loaded from a URL, and one shared click
 * listener on seven views. Setting the view model, or a change in any of its three observed string
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for
 * songName, userName and headUrl, 0x8 for the view model itself and 0x10 for a full invalidation.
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
import cn.drarovik.bcivastudent.ui.song.viewcontrol.SongResultVC;
import cn.drarovik.bcivastudent.utils.DataBindAdapterUtils;

import com.zalsalix.cclog.hook.Hook;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySongResultBindingImpl extends ActivitySongResultBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 10);
        sViewsWithIds.put(R.id.bg_result, 11);
        sViewsWithIds.put(R.id.bg_dash_result, 12);
        sViewsWithIds.put(R.id.iv_roulette, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener is reused across rebinds. It is created on the first pass with a non-null view
     * model and is afterwards only repointed at the current view model.
     */
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public ActivitySongResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 14 slots, indexed 0 to 13 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySongResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch; executeBindings
        // registers them under local ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (View) bindings[12]
                , (View) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (CircleImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // Clears the tag that the binding library puts on each bound view to find it in the
        // layout.
        this.ivGreyPlay.setTag(null);
        this.ivHead.setTag(null);
        this.ivLeft.setTag(null);
        this.ivListen.setTag(null);
        this.ivSing.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinishTip.setTag(null);
        this.tvListen.setTag(null);
        this.tvShare.setTag(null);
        this.tvSing.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the views are filled on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 is inside every mask checked in
            // executeBindings and so forces a full refresh on its own.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that guards every write to them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only variable handled here; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setViewModel((SongResultVC) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SongResultVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read the listener, the texts and the image from the
            // new view model.
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's property listeners that the variable with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registrations in executeBindings: 0 is songName, 1 is userName
        // and 2 is headUrl. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSongName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHeadUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSongName(ObservableField<String> ViewModelSongName, int fieldId) {
        // An ObservableField reports a new value with field id 0. Only that id sets bit 0x1 and
        // returns true, which makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Works like the songName handler, using bit 0x2 for userName.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadUrl(ObservableField<String> ViewModelHeadUrl, int fieldId) {
        // Works like the songName handler, using bit 0x4 for headUrl.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one step, so a change that arrives while the views
        // are updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelHeadUrlGet = null;
        SongResultVC viewModel = mViewModel;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelSongNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSongName = null;
        java.lang.String viewModelFinishTipAndroidStringRecordFinishViewModelUserNameGetViewModelSongNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        java.lang.String viewModelUserNameGetViewModelFinishTipAndroidStringRecordFinish = null;

        // 0x1f covers every bit; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener depends only on the view model (0x8) or a full invalidation (0x10).
            // With a null view model the listener stays null, and the setOnClickListener calls
            // below then clear click handling.
            if ((dirtyFlags & 0x18L) != 0) {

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
            // 0x1b covers songName, userName, the view model and a full invalidation. For example,
            // a new user name alone leaves mDirtyFlags at 0x2. Then 0x2 & 0x1b is nonzero, so the
            // tip text is rebuilt, while 0x2 & 0x18 and 0x2 & 0x1c are zero, so the listeners and
            // the head image are left alone.
            if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.songName
                    viewModelSongName = viewModel.songName;
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }


                // Moves the watches for local ids 0 and 1 onto the current fields. With a null
                // view model both fields are null and the earlier watches are dropped.
                updateRegistration(0, viewModelSongName);
                updateRegistration(1, viewModelUserName);


                if (viewModelSongName != null) {
                    // read viewModel.songName.get()
                    viewModelSongNameGet = viewModelSongName.get();
                }
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
                // read (viewModel.userName.get()) + (@string/record_finish)
                viewModelUserNameGetViewModelFinishTipAndroidStringRecordFinish = (viewModelUserNameGet) + (tvFinishTip.getResources().getString(R.string.record_finish));
                // read ((viewModel.userName.get()) + (@string/record_finish)) + (viewModel.songName.get())
                viewModelFinishTipAndroidStringRecordFinishViewModelUserNameGetViewModelSongNameGet = (viewModelUserNameGetViewModelFinishTipAndroidStringRecordFinish) + (viewModelSongNameGet);
            }
            // 0x1c covers headUrl, the view model and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadUrl = viewModel.headUrl;
                }


                // Watches headUrl under local id 2, so a later set on it marks bit 0x4.
                updateRegistration(2, viewModelHeadUrl);


                if (viewModelHeadUrl != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
        }
        // Uses the same mask as the listener read above, so the listener set here is the one just
        // prepared, or null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivGreyPlay.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivListen.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivSing.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvListen.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvSing.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes R.drawable.ic_default_head as the fallback image along with the URL, which is
            // null when the view model or its field is null.
            DataBindAdapterUtils.loadPic(this.ivHead, viewModelHeadUrlGet, R.drawable.ic_default_head);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.tvFinishTip, viewModelFinishTipAndroidStringRecordFinishViewModelUserNameGetViewModelSongNameGet);
        }
    }

    /**
     * Forwards clicks from every bound view to the view model's clickView, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SongResultVC value;

        public OnClickListenerImpl setValue(SongResultVC value) {
            this.value = value;
            // Returns itself only when given a view model, and null otherwise.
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
