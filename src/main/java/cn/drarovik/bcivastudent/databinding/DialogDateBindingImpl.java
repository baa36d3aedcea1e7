/*
 * Connects the date dialog to a DialogDateVC; only the confirm text is bound, and it sends its
 * clicks to the view model's clickView. The constructor maps five views, clears the tags of the
 * root and tvConfirm and calls invalidateAll. setViewModel sets dirty bit 0x1. executeBindings
 * takes and clears the bits under the lock and, if bit 0x1 or 0x2 is set, attaches the cached
 * OnClickListenerImpl, or null.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class DialogDateBindingImpl extends DialogDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three wheels have no expressions, so they are found by id into slots 2 to 4. Slots 0
    // and 1 (root, tvConfirm) come from binding tags.
    sViewsWithIds.put(R.id.wv_year, 2);
    sViewsWithIds.put(R.id.wv_month, 3);
    sViewsWithIds.put(R.id.wv_day, 4);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  // variables
  private cn.drarovik.bcivastudent.databinding.DialogDateBindingImpl.OnClickListenerImpl mViewModelClickListener;

  public DialogDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Of the five slots, the root and tvConfirm come from tags and the three wheels from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: only the confirm click is bound.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (cn.drarovik.bcivastudent.widgets.pickerview.lib.WheelView) bindings[4]
        , (cn.drarovik.bcivastudent.widgets.pickerview.lib.WheelView) bindings[3]
        , (cn.drarovik.bcivastudent.widgets.pickerview.lib.WheelView) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The wheels were found by id, so only the root and tvConfirm have tags to clear.
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // Bit 0x2 from invalidateAll makes the first pass run, so tvConfirm gets its listener, which
    // is null until a view model is set.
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
        // Bindings count as pending until a pass clears the flags, and that includes the initial
        // all-ones value.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is viewModel; other ids return false and change nothing.
    if (1 == variableId) {
      setViewModel((cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogDateVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogDateVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The view model is stored before the bit is set under the lock, so the pass this triggers
      // reads the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered here, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step keeps a concurrent setViewModel from being
      // lost.
      mDirtyFlags = 0;
    }
    cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogDateVC viewModel = mViewModel;
    cn.drarovik.bcivastudent.databinding.DialogDateBindingImpl.OnClickListenerImpl viewModelClickViewAndroi = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Example: setViewModel(null) sets bit 0x1. This test then fails, the listener stays null,
        // and tvConfirm loses its click handler.
        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroi = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.DialogDateBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // tvConfirm is the only clickable bound view; the wheels get no listener here.
        this.tvConfirm.setOnClickListener(viewModelClickViewAndroi);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogDateVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogDateVC value) {
      this.value = value;
      // A null value gives a null result, so the caller never attaches a listener whose target is
      // null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
      // clickView receives tvConfirm as the tapped view, after hookClick has seen it.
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
