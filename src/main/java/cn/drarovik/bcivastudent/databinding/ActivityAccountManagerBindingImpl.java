/*
 * Implements the account manager binding by mapping the layout's views into an array, then keeping
 * the screen in step with an AccountManagerVC through a bitmask of dirty flags. Setting the view
 * model or any of its six observable fields sets a bit and requests a rebind. executeBindings then
 * takes and clears the mask under the object lock, re-reads only the affected fields, re-registers
 * change listeners on them, and writes text, selection state and click listeners to the views.
 * Clicks on the eight views given a listener all go through one reused listener that forwards to
 * the model's clickView.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.AccountManagerVC;

public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding  {

    /**
     * There are no included layouts, so nothing extra is mapped from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expression, placing them in array slots 15 to 20,
     * after slots 0 to 14 taken by the tagged views. The constructor reads those same slot numbers
     * back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 15);
        sViewsWithIds.put(R.id.divider_pwd, 16);
        sViewsWithIds.put(R.id.divider_account, 17);
        sViewsWithIds.put(R.id.divider_qq, 18);
        sViewsWithIds.put(R.id.divider_wechat, 19);
        sViewsWithIds.put(R.id.divider_phone, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mboundView11 shows the phone text and mboundView13 the version text. They have no field in
     * the base class, so they are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    private ActivityAccountManagerBindingImpl.OnClickListenerImpl viewModelClickListener;
    /**
     * Bits 0x1 to 0x20 mark the six observable fields in registration order: hasBindWechat,
     * version, phone, hasSetPwd, hasBindQQ and hasBindB. 0x40 marks a new view model and 0x80 a
     * full invalidation. Starting at -1L makes hasPendingBindings report true until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 21-slot array, with slots 0 to 20,
        // using the layout tags and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching registration slots
        // 0 to 5. Each bindings index below must match the slot that the layout or sViewsWithIds
        // assigned; for example, bindings[17] is divider_account and bindings[15] is view_title.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clearing each tag removes the marker the layout used so that mapBindings could find the
        // view.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvAccount.setTag(null);
        this.tvLogout.setTag(null);
        this.tvQq.setTag(null);
        this.tvSetPwd.setTag(null);
        this.tvWechat.setTag(null);
        this.viewAccount.setTag(null);
        this.viewPhone.setTag(null);
        this.viewPwd.setTag(null);
        this.viewQq.setTag(null);
        this.viewVersion.setTag(null);
        this.viewWechat.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x80, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the writers use, so a bit set on another thread is
     * seen here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((AccountManagerVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountManagerVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBindWechat((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasSetPwd((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasBindQQ((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasBindB((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported as BR._all (the way ObservableField.set reports it),
     * marks the field dirty. A true result asks the base class to schedule a rebind.
     */
    private boolean onChangeViewModelHasBindWechat(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasBindWechat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(android.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone changes set 0x4, which feeds only the mboundView11 text through mask 0xc4.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSetPwd(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasSetPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBindQQ(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasBindQQ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasBindB drives the text and selection state of tvAccount, through bit 0x20 and mask 0xe0.
     */
    private boolean onChangeViewModelHasBindB(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasBindB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasBindWechatGet = null;
        java.lang.String viewModelVersionGet = null;
        java.lang.Boolean viewModelHasSetPwdGet = null;
        java.lang.String viewModelHasBindWechatViewModelTvWechatAndroidStringBindViewModelTvWechatAndroidStringUnbind = null;
        java.lang.Boolean viewModelHasBindQQGet = null;
        java.lang.String viewModelHasSetPwdGetBoolean0ViewModelTvSetPwdAndroidStringSettingViewModelTvSetPwdAndroidStringSettingNot = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelHasBindBGetBoolean0ViewModelTvAccountAndroidStringBindViewModelTvAccountAndroidStringUnbind = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasBindB = null;
        // The view model is read once into a local, so the whole pass works from one reference
        // even if setViewModel runs meanwhile.
        cn.drarovik.bcivastudent.ui.parent.viewcontrol.AccountManagerVC viewModel = mViewModel;
        java.lang.String viewModelHasBindQQGetBoolean0ViewModelTvQqAndroidStringBindViewModelTvQqAndroidStringUnbind = null;
        java.lang.Boolean viewModelHasBindBGet = null;
        boolean viewModelHasBindWechatGetBoolean01 = false;
        boolean viewModelHasSetPwdGetBoolean01 = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasSetPwd = null;
        android.view.View.OnClickListener viewModelClickViewAndroidViewViewOnClickListener = null;
        boolean viewModelHasBindQQGetBoolean01 = false;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasBindWechat = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasBindQQ = null;
        boolean viewModelHasBindBGetBoolean01 = false;

        // Example: after hasBindQQ.set(true), dirtyFlags is 0x10. ANDed with 0xd0 this is nonzero,
        // but ANDed with 0xc1, 0xc2, 0xc4, 0xc8, 0xe0 or 0xc0 it is zero. So only tvQq is re-read
        // and updated, and the click listeners are left alone.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasBindWechat
                            viewModelHasBindWechat = viewModel.hasBindWechat;
                        }
                        // Re-registering on every pass points the slot 0 listener at whatever
                        // field the current model holds. Passing null when the model is null drops
                        // the old listener.
                        updateRegistration(0, viewModelHasBindWechat);


                        // A null field leaves the Boolean null. The text choice treats that as
                        // false, but changeViewSelect receives it as null.
                        if (viewModelHasBindWechat != null) {
                            // read viewModel.hasBindWechat.get()
                            viewModelHasBindWechatGet = viewModelHasBindWechat.get();
                        }
                        // null counts as false
                        viewModelHasBindWechatGetBoolean01 = safeUnbox(viewModelHasBindWechatGet);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelHasBindWechatGetBoolean01) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // viewModel.hasBindWechat.get() ? @string/bind : @string/unbind
                viewModelHasBindWechatViewModelTvWechatAndroidStringBindViewModelTvWechatAndroidStringUnbind = ((viewModelHasBindWechatGetBoolean01) ? (tvWechat.getResources().getString(R.string.bind)) : (tvWechat.getResources().getString(R.string.unbind)));
            }
            // version and phone are plain strings, passed to setText as read, including null.
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.version
                            viewModelVersion = viewModel.version;
                        }
                        updateRegistration(1, viewModelVersion);


                        if (viewModelVersion != null) {
                            // read viewModel.version.get()
                            viewModelVersionGet = viewModelVersion.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(2, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
            }
            // hasSetPwd chooses between the setting and setting_not strings for tvSetPwd, using
            // bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasSetPwd
                            viewModelHasSetPwd = viewModel.hasSetPwd;
                        }
                        updateRegistration(3, viewModelHasSetPwd);


                        if (viewModelHasSetPwd != null) {
                            // read viewModel.hasSetPwd.get()
                            viewModelHasSetPwdGet = viewModelHasSetPwd.get();
                        }
                        // null counts as false
                        viewModelHasSetPwdGetBoolean01 = safeUnbox(viewModelHasSetPwdGet);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelHasSetPwdGetBoolean01) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                // viewModel.hasSetPwd.get() ? @string/setting : @string/setting_not
                viewModelHasSetPwdGetBoolean0ViewModelTvSetPwdAndroidStringSettingViewModelTvSetPwdAndroidStringSettingNot = ((viewModelHasSetPwdGetBoolean01) ? (tvSetPwd.getResources().getString(R.string.setting)) : (tvSetPwd.getResources().getString(R.string.setting_not)));
            }
            // The click listener depends only on the view model, so it is rebuilt only when 0x40
            // or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {



                        // One OnClickListenerImpl is created lazily and reused, and setValue swaps
                        // the model it forwards to. With a null model the listener stays null, and
                        // the views lose their listeners.
                        if (viewModel != null) {
                            // read viewModel::clickView
                            viewModelClickViewAndroidViewViewOnClickListener = (((viewModelClickListener == null) ? (viewModelClickListener = new ActivityAccountManagerBindingImpl.OnClickListenerImpl()) : viewModelClickListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasBindQQ
                            viewModelHasBindQQ = viewModel.hasBindQQ;
                        }
                        updateRegistration(4, viewModelHasBindQQ);


                        if (viewModelHasBindQQ != null) {
                            // read viewModel.hasBindQQ.get()
                            viewModelHasBindQQGet = viewModelHasBindQQ.get();
                        }
                        // null counts as false
                        viewModelHasBindQQGetBoolean01 = safeUnbox(viewModelHasBindQQGet);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelHasBindQQGetBoolean01) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // viewModel.hasBindQQ.get() ? @string/bind : @string/unbind
                viewModelHasBindQQGetBoolean0ViewModelTvQqAndroidStringBindViewModelTvQqAndroidStringUnbind = ((viewModelHasBindQQGetBoolean01) ? (tvQq.getResources().getString(R.string.bind)) : (tvQq.getResources().getString(R.string.unbind)));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasBindB
                            viewModelHasBindB = viewModel.hasBindB;
                        }
                        updateRegistration(5, viewModelHasBindB);


                        if (viewModelHasBindB != null) {
                            // read viewModel.hasBindB.get()
                            viewModelHasBindBGet = viewModelHasBindB.get();
                        }
                        // null counts as false
                        viewModelHasBindBGetBoolean01 = safeUnbox(viewModelHasBindBGet);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelHasBindBGetBoolean01) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                // viewModel.hasBindB.get() ? @string/bind : @string/unbind
                viewModelHasBindBGetBoolean0ViewModelTvAccountAndroidStringBindViewModelTvAccountAndroidStringUnbind = ((viewModelHasBindBGetBoolean01) ? (tvAccount.getResources().getString(R.string.bind)) : (tvAccount.getResources().getString(R.string.unbind)));
            }
        }
        // All eight clickable views share one listener, so clickView must tell them apart by the
        // view passed in.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewAccount.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewPhone.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewPwd.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewQq.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewVersion.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.viewWechat.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelVersionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // changeViewSelect gets the raw Boolean, possibly null, before setText writes the bind
            // or unbind string.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvAccount, viewModelHasBindBGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelHasBindBGetBoolean0ViewModelTvAccountAndroidStringBindViewModelTvAccountAndroidStringUnbind);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvQq, viewModelHasBindQQGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, viewModelHasBindQQGetBoolean0ViewModelTvQqAndroidStringBindViewModelTvQqAndroidStringUnbind);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvSetPwd, viewModelHasSetPwdGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetPwd, viewModelHasSetPwdGetBoolean0ViewModelTvSetPwdAndroidStringSettingViewModelTvSetPwdAndroidStringSettingNot);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvWechat, viewModelHasBindWechatGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechat, viewModelHasBindWechatViewModelTvWechatAndroidStringBindViewModelTvWechatAndroidStringUnbind);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model that clicks are forwarded to. It is replaced on each pass that reads
         * the view model.
         */
        private cn.drarovik.bcivastudent.ui.parent.viewcontrol.AccountManagerVC value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one whose
         * clickView call would hit a null reference.
         */
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.parent.viewcontrol.AccountManagerVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
}
