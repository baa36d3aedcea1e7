/*
 * Binds dialog_select_book so that the RecyclerView shows DialogSelectBookVC.adapter and the
 * confirm TextView sends clicks to DialogSelectBookVC.clickView. setViewModel ORs in 0x1 and
 * invalidateAll sets 0x2 under the instance lock, and each then requests a rebind. executeBindings
 * takes and clears the flags and, if either bit is set, reads the adapter and re-targets the
 * shared click listener from the current view model. The adapter field is read directly rather
 * than observed, so a later reassignment of it reaches the RecyclerView only after another
 * setViewModel or invalidateAll.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class DialogSelectBookBindingImpl extends DialogSelectBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_bg is located by id into slot 3, and the other bound views come into slots 0 to 2
    // through mapBindings.
    sViewsWithIds.put(R.id.view_bg, 3);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  // variables
  private cn.drarovik.bcivastudent.databinding.DialogSelectBookBindingImpl.OnClickListenerImpl mViewModelClickListener;

  public DialogSelectBookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, rvBook 1, tvConfirm 2, viewBg 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogSelectBookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvBook.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // Performs the initial bind so the adapter and listener match the view model, or are cleared
    // when it is null.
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
      // Id 1 is the view model; the cast fails for any other object type.
      setViewModel((cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so field changes never dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock keeps any concurrent dirty bits for the next
      // rebind.
      mDirtyFlags = 0;
    }
    cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC viewModel = mViewModel;
    cn.drarovik.bcivastudent.databinding.DialogSelectBookBindingImpl.OnClickListenerImpl viewModelClickViewAndroi = null;
    cn.drarovik.bcivastudent.adapter.SelectBookAdapter viewModelAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroi = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.DialogSelectBookBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model gives a null adapter and a null listener, emptying the list and
        // disabling confirm.
        this.rvBook.setAdapter(viewModelAdapter);
        this.tvConfirm.setOnClickListener(viewModelClickViewAndroi);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC value) {
      this.value = value;
      // Returns null for a null view model so tvConfirm gets no listener; otherwise it returns
      // this.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The hook singleton is told about the click before clickView runs.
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
