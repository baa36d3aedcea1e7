/*
 * Concrete binding for dialog_sing that sets a click listener on the image and forwards clicks to
 * the bound DialogSingVC. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and each then
 * calls requestRebind. executeBindings takes and clears the flags under the lock before it sets
 * the listener. Nothing is observed, so onFieldChange always reports no change.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DialogSingBindingImpl extends DialogSingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // iv_bg carries the click binding, so it is found by its tag like the root.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  // variables
  private cn.drarovik.bcivastudent.databinding.DialogSingBindingImpl.OnClickListenerImpl mViewModelClickListener;

  public DialogSingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: root and iv_bg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogSingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the ConstraintLayout root and slot 1 the image. A local field count of 0 matches
    // onFieldChange never registering anything.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.ivBg.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the all-ones start value with just the refresh bit, and
        // hasPendingBindings stays true until executeBindings clears it.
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
    // Only id 1, the view model, is known here; any other id returns false and leaves the binding
    // unchanged.
    if (1 == variableId) {
      setViewModel((cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // For example, flags of 0x2 after construction become 0x3 here; the next executeBindings sees
    // a nonzero result under the 0x3 mask, rebinds once and leaves 0.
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
    cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC viewModel = mViewModel;
    cn.drarovik.bcivastudent.databinding.DialogSingBindingImpl.OnClickListenerImpl viewModelClickViewAndroi = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model leaves the local null, so the image's click listener is cleared
        // instead of still pointing at the old model.
        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroi = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.DialogSingBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivBg.setOnClickListener(viewModelClickViewAndroi);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC value) {
      this.value = value;
      // Returning null for a null value lets the caller set no listener at all, instead of one
      // whose onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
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
