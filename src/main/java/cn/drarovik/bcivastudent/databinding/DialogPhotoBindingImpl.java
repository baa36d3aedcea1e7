/*
 * Binds dialog_photo so that all three TextViews (cancel, select, take) share one click listener
 * that forwards to DialogPhotoVC.clickView. setViewModel sets bit 0x1 and invalidateAll sets 0x2,
 * each under the instance lock, and both request a rebind. executeBindings takes and clears the
 * flags and, when either bit is set, re-targets the shared listener and assigns it to the three
 * views. No observable fields are tracked, so only a view-model change or a full invalidation
 * updates the views.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class DialogPhotoBindingImpl extends DialogPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_bg is found by id and placed at slot 4; the other four bound views fill slots 0 to 3
    // through mapBindings.
    sViewsWithIds.put(R.id.iv_bg, 4);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  // variables
  private cn.drarovik.bcivastudent.databinding.DialogPhotoBindingImpl.OnClickListenerImpl mViewModelClickListener;

  public DialogPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, tvSelect 1, tvTake 2, tvCancel 3, ivBg 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCancel.setTag(null);
    this.tvSelect.setTag(null);
    this.tvTake.setTag(null);
    setRootTag(root);
    // Triggers the first bind so the click listeners are set, or cleared, right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 1: viewModel variable id
    if (1 == variableId) {
      // The cast throws ClassCastException if id 1 is given anything other than a DialogPhotoVC or
      // null.
      setViewModel((cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogPhotoVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogPhotoVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and reset atomically so changes made during binding are kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogPhotoVC viewModel = mViewModel;
    cn.drarovik.bcivastudent.databinding.DialogPhotoBindingImpl.OnClickListenerImpl viewModelClickViewAndroi = null;

    // Both bits lead to the same work. For example, 0x2 alone (full invalidation) still rebuilds
    // the listener from the current view model.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroi = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.DialogPhotoBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // When the view model is null the listener is null, so all three views lose click handling
        // together.
        this.tvCancel.setOnClickListener(viewModelClickViewAndroi);
        this.tvSelect.setOnClickListener(viewModelClickViewAndroi);
        this.tvTake.setOnClickListener(viewModelClickViewAndroi);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogPhotoVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogPhotoVC value) {
      this.value = value;
      // A null view model yields null so the views get no listener instead of one that would call
      // through null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The hook singleton receives the click before the view model's clickView.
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
