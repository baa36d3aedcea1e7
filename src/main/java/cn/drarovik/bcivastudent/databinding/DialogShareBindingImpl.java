/*
 * Concrete binding for dialog_share that sets one shared click listener, aimed at the bound
 * DialogShareVC, on the two icons, their two labels and the cancel text. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and applies the listeners. Bit 0x1 marks a new view model and
 * 0x2 a full refresh, and either one re-applies all five listeners. Nothing in the layout is
 * observed, so field changes never cause a rebind.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DialogShareBindingImpl extends DialogShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view with an id also has a click binding, so all of them are found by tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  private cn.drarovik.bcivastudent.databinding.DialogShareBindingImpl.OnClickListenerImpl mViewModelClickListener;

  public DialogShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root, the two icons, their two labels and cancel.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings fills slots in tag order, which differs from the order the base constructor
    // takes: slot 1 is the friend icon, 2 its label, 3 the moments icon, 4 its label, 5 cancel,
    // and slot 0 the root.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The tags mapBindings used to find each view are cleared once the view is held in a field,
    // and setRootTag then stores this binding on the root.
    this.ivFriend.setTag(null);
    this.ivMoment.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCancel.setTag(null);
    this.tvFriend.setTag(null);
    this.tvMoment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops the all-ones start value and keeps only the refresh
        // bit, which is enough because the mask in executeBindings covers both bits.
        mDirtyFlags = 0x2L;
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
    if (1 == variableId) {
      setViewModel((cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // For example, flags are 0x2 after construction, and setting a view model makes them 0x3;
      // the next executeBindings reads 3, resets to 0 and rebinds once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC viewModel = mViewModel;
    cn.drarovik.bcivastudent.databinding.DialogShareBindingImpl.OnClickListenerImpl viewModelClickViewAndroi = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the local stays null, so every view's click listener is removed.
        // One listener object is reused across rebinds, and setValue only retargets it.
        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroi = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.DialogShareBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivFriend.setOnClickListener(viewModelClickViewAndroi);
        this.ivMoment.setOnClickListener(viewModelClickViewAndroi);
        this.tvCancel.setOnClickListener(viewModelClickViewAndroi);
        this.tvFriend.setOnClickListener(viewModelClickViewAndroi);
        this.tvMoment.setOnClickListener(viewModelClickViewAndroi);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
      // value is not null here, because the listener is attached only after setValue with a
      // non-null view model. The hook call runs before the view model's handler on every click.
      this.value.clickView(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
