/*
 * Binds an item layout's views to an ItemBindAccountVC view model using Android data binding.
 * Setting the view model, or changing one of its four observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected fields and re-registers observers on them. It then pushes the values into the avatar
 * image, the name text, the check image, the divider visibility and the root click listener. The
 * bit positions follow the flag mapping at the end of the class, and the slot numbers in
 * onFieldChange must match the updateRegistration calls.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

public class ItemBindAccountBindingImpl extends ItemBindAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get slots after the bound views: view_bg
        // takes index 5 and iv_pic_bg takes index 6.
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.iv_pic_bg, 6);
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelClickViewAnd;

    public ItemBindAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the tagged bound views at indices 0 to 4 plus the two id-only
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBindAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields watched (picUrl, showLine, select, name), one
        // for each registration slot 0 to 3.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // The binding tags have already been read by mapBindings, so they are cleared here;
        // setRootTag then stores this binding on the root view.
        this.clAll.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view, even before a
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every section mask in executeBindings contains it
                // (0x31, 0x32, 0x34, 0x38, 0x30), so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts, and any other id returns false. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setViewModel((cn.drarovik.bcivastudent.ui.parent.viewcontrol.ItemBindAccountVC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.parent.viewcontrol.ItemBindAccountVC ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the model object as replaced. Every field mask includes it, so all
            // four fields are re-read from the new object and the click listener is re-set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is picUrl, 1 is showLine, 2 is
        // select and 3 is name. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLine((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicUrl(android.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
        // Only fieldId 0, the whole-object id an ObservableField reports when set, marks picUrl
        // dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLine(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicUrlGet = null;
        java.lang.Boolean viewModelShowLineGet = null;
        java.lang.Boolean viewModelSelectGet = null;
        cn.drarovik.bcivastudent.ui.parent.viewcontrol.ItemBindAccountVC viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        boolean viewModelShowLine = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowLine1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        OnClickListenerImpl viewModelClickViewListener = null;

        // 0x3f covers the six input bits (four fields, the model and invalidate-all); when none is
        // set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the picUrl bit 0x1 plus model 0x10 plus invalidate 0x20. The other
            // fields follow the same pattern: showLine 0x32, select 0x34, name 0x38.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.picUrl;
                    }
                    // Slot 0 is re-pointed at the current model's field, or cleared when there is
                    // no model, so a replaced model's field stops triggering rebinds.
                    updateRegistration(0, viewModelPicUrl);


                    if (viewModelPicUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelPicUrlGet = viewModelPicUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLine
                        viewModelShowLine1 = viewModel.showLine;
                    }
                    updateRegistration(1, viewModelShowLine1);


                    if (viewModelShowLine1 != null) {
                        // read viewModel.showLine.get()
                        viewModelShowLineGet = viewModelShowLine1.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.showLine.get())
                    viewModelShowLine = ViewDataBinding.safeUnbox(viewModelShowLineGet);
                // Records which branch the visibility expression takes in bits 0x80 and 0x40 of
                // the local copy, matching flags 7 and 6 in the mapping.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowLine) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.select;
                    }
                    updateRegistration(2, viewModelSelect);


                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelectGet = viewModelSelect.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // The listener depends only on the model object, not on any field, so mask 0x30 re-sets it
        // only on model replacement or invalidate-all.
        if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // A single OnClickListenerImpl is reused. setValue swaps its target and returns
                // null for a null model, which clears clAll's click listener.
                if (mViewModelClickViewAnd == null) {
                    mViewModelClickViewAnd = new OnClickListenerImpl();
                }
                viewModelClickViewListener = mViewModelClickViewAnd.setValue(viewModel);
            }
            this.clAll.setOnClickListener(viewModelClickViewListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // viewModelPicUrlGet stays null when there is no model or the field is unset, and
            // ic_default_head is passed alongside it as the fallback drawable.
            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.loadPic(this.mboundView1, viewModelPicUrlGet, R.drawable.ic_default_head);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cn.drarovik.bcivastudent.utils.DataBindAdapterUtils.changeImageViewSelect(this.ivCheck, viewModelSelectGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a null showLine into false, so the divider is GONE unless showLine
            // holds true.
            this.mboundView4.setVisibility(((viewModelShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click listener that forwards clicks to the view model held in value; setValue hands it out
     * only when that model is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.parent.viewcontrol.ItemBindAccountVC value;
        public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.parent.viewcontrol.ItemBindAccountVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view goes to Hook.hookClick first and then to the view model's
            // clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.picUrl
        flag 1 (0x2L): viewModel.showLine
        flag 2 (0x4L): viewModel.select
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showLine ? View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.showLine ? View.VISIBLE:View.GONE
    flag mapping end*/
}
