/*
 * Binds the main screen's views to a MainActivityVC. It shows the user's picture and name from the
 * observable picUrl and name fields, and sends clicks on eleven views to the view model. State
 * changes set bits in mDirtyFlags: 0x1 picUrl, 0x2 name, 0x4 view model replaced and 0x8 full
 * invalidate. executeBindings snapshots and clears these bits, then reads and applies only the
 * affected values. The constructor maps a 15-slot view array and calls invalidateAll, so the first
 * bind covers everything.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no binding expressions and are placed by id: ivBg at slot 12, lottieBg
        // at 13 and view_pic at 14; they are the only views whose tags are not cleared below.
        sViewsWithIds.put(R.id.ivBg, 12);
        sViewsWithIds.put(R.id.lottieBg, 13);
        sViewsWithIds.put(R.id.view_pic, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    private OnClickListenerImpl viewModelClickListener;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, covering every index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable-field slots are tracked: 0 picUrl and 1 name.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to find each bound view, once the views are held in
        // fields.
        this.ivBgVoice.setTag(null);
        this.ivBuyCourse.setTag(null);
        this.ivMainCourse.setTag(null);
        this.ivParent.setTag(null);
        this.ivPic.setTag(null);
        this.ivPointRead.setTag(null);
        this.ivSing.setTag(null);
        this.ivSmallTheatre.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuyCourse.setTag(null);
        this.tvName.setTag(null);
        this.tvParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8; every mask in executeBindings (0xf, 0xd, 0xc, 0xe) contains
     * 0x8, so all sections run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Accepts only variable id 1, the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.MainActivityVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in masks 0xd, 0xc and 0xe, so a new view model refreshes the picture, the
     * name and the click target together.
     */
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.MainActivityVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot passed to updateRegistration: 0 is picUrl and 1 is name; other slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change of the ObservableField, sets 0x1; other ids return
     * false and cause no rebind.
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
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during binding set new bits and cause
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicUrlGet = null;
        java.lang.String viewModelNameGet = null;
        cn.drarovik.bcivastudent.ui.main.viewcontrol.MainActivityVC viewModel = mViewModel;
        OnClickListenerImpl viewModelClickViewListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1; a name-only change (0x2) skips this, because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.picUrl;
                    }
                    // Registering even a null field releases slot 0 from a previous view model's
                    // picUrl.
                    updateRegistration(0, viewModelPicUrl);


                    if (viewModelPicUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelPicUrlGet = viewModelPicUrl.get();
                    }
            }
            // 0xc is view model replaced or full invalidate; field changes never alter the click
            // target.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::clickView
                    viewModelClickViewListener = (this.viewModelClickListener == null ? (this.viewModelClickListener = new OnClickListenerImpl()) : this.viewModelClickListener).setValue(viewModel);
                }
            }
            // 0xe is 0x8|0x4|0x2, so only name, view model or invalidate changes re-read the name.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // All eleven views share one listener, and clickView receives the clicked view to tell
        // them apart; a null view model leaves each with a null listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBgVoice.setOnClickListener(viewModelClickViewListener);
            this.ivBuyCourse.setOnClickListener(viewModelClickViewListener);
            this.ivMainCourse.setOnClickListener(viewModelClickViewListener);
            this.ivParent.setOnClickListener(viewModelClickViewListener);
            this.ivPic.setOnClickListener(viewModelClickViewListener);
            this.ivPointRead.setOnClickListener(viewModelClickViewListener);
            this.ivSing.setOnClickListener(viewModelClickViewListener);
            this.ivSmallTheatre.setOnClickListener(viewModelClickViewListener);
            this.tvBuyCourse.setOnClickListener(viewModelClickViewListener);
            this.tvName.setOnClickListener(viewModelClickViewListener);
            this.tvParent.setOnClickListener(viewModelClickViewListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unlike the picture on the learn-word screen, this call also passes
            // R.drawable.ic_default_head as a third argument.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.ivPic, viewModelPicUrlGet, R.drawable.ic_default_head);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.main.viewcontrol.MainActivityVC value;
        /**
         * A null view model yields a null listener, so no view ends up with a listener whose
         * onClick dereferences null.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.main.viewcontrol.MainActivityVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reports the click to the hook singleton before calling the view model's clickView
            // with the same view.
            com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
