/*
 * Binds a baby-info screen's views to a BabyInfoVC view model. It binds nickname and birthday
 * text, the birthday selection state, the head image, the male/female selection icons, and one
 * shared click listener on twelve views. Setting the view model, or changing any of its five
 * tracked observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits, reads only the values whose bits are set, and pushes them into the
 * views. Each observable is registered under a local field id from 0 to 4, and onFieldChange maps
 * that id back to its bit, so the id order, the bit values and the masks in executeBindings must
 * stay in step.
 */
package cn.drarovik.bcivastudent.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ActivityCivaBabyInfoBindingImpl extends ActivityCivaBabyInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression are mapped to slots 13 to 16 of the
        // bindings array; slots 0 to 12 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 13);
        sViewsWithIds.put(R.id.iv_blackboard, 14);
        sViewsWithIds.put(R.id.tv_nickname, 15);
        sViewsWithIds.put(R.id.tv_birthday, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // cached click listener
    private OnClickListenerImpl mViewModelClickViewAndroidViewViewOnClickListener;

    public ActivityCivaBabyInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is sized at 17, one slot for each index from 0 to 16 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCivaBabyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching ids 0 to 4 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order, so a reordered list
        // would put views into the wrong fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout put on bound views now that each has been placed in its slot.
        this.ivCollection.setTag(null);
        this.ivFemale.setTag(null);
        this.ivHead.setTag(null);
        this.ivLeft.setTag(null);
        this.ivMale.setTag(null);
        this.ivMyWorks.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirth.setTag(null);
        this.tvCollection.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        this.tvMyWorks.setTag(null);
        this.tvNickname2.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings includes it, so all
                // views are rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only id accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.civababy.viewcontrol.BabyInfoVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.civababy.viewcontrol.BabyInfoVC ViewModel) {
        // The field is assigned before the lock. Bit 0x20 then makes the next pass recompute the
        // listener and re-read all five observable fields, because every field mask includes 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 hasBirthday,
        // 1 birthday, 2 sex, 3 headUrl, 4 nickname. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBirthday((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBirthday(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasBirthday, int fieldId) {
        // ObservableField.set reports field id 0, so only that case marks bit 0x1; returning true
        // asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Same pattern, using bit 0x2 for birthday.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        // Same pattern, using bit 0x4 for sex.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // Same pattern, using bit 0x8 for headUrl.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Same pattern, using bit 0x10 for nickname.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasBirthday = null;
        java.lang.String viewModelBirthday = null;
        cn.drarovik.bcivastudent.ui.civababy.viewcontrol.BabyInfoVC viewModel = mViewModel;
        boolean viewModelSexInt2 = false;
        java.lang.String viewModelHeadUrl = null;
        java.lang.String viewModelNickname = null;
        OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
        int viewModelSexInt1 = 0;
        boolean viewModelSexInt1Int2 = false;

        // 0x7f covers every bit from 0x1 to 0x40. If none is set, nothing is read, and each update
        // below is skipped as well, because its mask is a subset.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means the view model was replaced or a full refresh is due. With a null view
            // model the listener stays null, so the views below have their click listeners
            // cleared.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::clickView(android.view.View)
                    if (this.mViewModelClickViewAndroidViewViewOnClickListener == null) {
                        // One listener instance is created lazily and reused across passes;
                        // setValue only points it at the current view model.
                        this.mViewModelClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelClickViewAndroidViewViewOnClickListener = this.mViewModelClickViewAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0x61 means hasBirthday changed, the view model was replaced, or a full refresh is
            // due.
            if ((dirtyFlags & 0x61L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelHasBirthdayField = null;

                if (viewModel != null) {
                    // read viewModel.hasBirthday
                    viewModelHasBirthdayField = viewModel.hasBirthday;
                }
                // Registers the current field under local id 0 so its later changes reach
                // onFieldChange. It is called even with null, so the field of a replaced view
                // model is swapped out.
                updateRegistration(0, viewModelHasBirthdayField);

                if (viewModelHasBirthdayField != null) {
                    // read viewModel.hasBirthday.get()
                    viewModelHasBirthday = viewModelHasBirthdayField.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelBirthdayField = null;

                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthdayField = viewModel.birthday;
                }
                updateRegistration(1, viewModelBirthdayField);

                if (viewModelBirthdayField != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthday = viewModelBirthdayField.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelSexField = null;

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSexField = viewModel.sex;
                }
                // safeUnbox turns a missing field or a null value into 0, which matches neither 1
                // nor 2. For example, sex 2 gives viewModelSexInt2 true and viewModelSexInt1Int2
                // false.
                updateRegistration(2, viewModelSexField);

                    // read safeUnbox(viewModel.sex.get())
                viewModelSexInt1 = android.databinding.ViewDataBinding.safeUnbox(viewModelSexField != null ? viewModelSexField.get() : null);


                    // read safeUnbox(viewModel.sex.get()) == 1
                viewModelSexInt1Int2 = (viewModelSexInt1) == (1);
                    // read safeUnbox(viewModel.sex.get()) == 2
                viewModelSexInt2 = (viewModelSexInt1) == (2);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelHeadUrlField = null;

                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadUrlField = viewModel.headUrl;
                }
                updateRegistration(3, viewModelHeadUrlField);

                if (viewModelHeadUrlField != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadUrl = viewModelHeadUrlField.get();
                }
            }
            // 0x70 means nickname changed, the view model was replaced, or a full refresh is due;
            // the value is registered under local id 4.
            if ((dirtyFlags & 0x70L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelNicknameField = null;

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNicknameField = viewModel.nickname;
                }
                updateRegistration(4, viewModelNicknameField);

                if (viewModelNicknameField != null) {
                    // read viewModel.nickname.get()
                    viewModelNickname = viewModelNicknameField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All twelve views share the one listener, so clickView must tell them apart by the
            // View it is given.
            this.ivCollection.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivFemale.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivHead.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivMale.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.ivMyWorks.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvBirth.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvCollection.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvFemale.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvMale.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvMyWorks.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
            this.tvNickname2.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only sex drives these two icons: 1 selects ivMale, 2 selects ivFemale, and any other
            // value, including a missing one, selects neither.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivFemale, viewModelSexInt2);
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivMale, viewModelSexInt1Int2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the URL together with R.drawable.ic_default_head; the URL is null when the
            // view model or its headUrl field is absent.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.ivHead, viewModelHeadUrl, R.drawable.ic_default_head);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvBirth gets two bindings, each on its own bit: its selected state from hasBirthday
            // here and its text from birthday below.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeViewSelect(this.tvBirth, viewModelHasBirthday);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, viewModelBirthday);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname2, viewModelNickname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced by setValue on each pass that
         * recomputes the listener.
         */
        private cn.drarovik.bcivastudent.ui.civababy.viewcontrol.BabyInfoVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.civababy.viewcontrol.BabyInfoVC value) {
            this.value = value;
            // Returns null for a null view model, so views get no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // The click is first passed to Hook.getInstance().hookClick, then forwarded to
            // clickView with the clicked view.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
