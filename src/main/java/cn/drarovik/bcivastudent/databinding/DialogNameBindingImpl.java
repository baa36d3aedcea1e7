/*
 * Binds dialog_name so that the EditText and DialogNameVC.name stay in two-way sync, and sends
 * confirm clicks to DialogNameVC.clickView. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and applies only the view updates they cover. The inverse listener etNameAttrChanged
 * writes typed text back into viewModel.name, while updateRegistration keeps this binding
 * subscribed to whichever name field is current.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class DialogNameBindingImpl extends DialogNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // iv_bg is resolved by id into slot 3 of the bindings array, and the other bound views fill
    // slots 0 to 2 through mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 3);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  // variables
  private cn.drarovik.bcivastudent.databinding.DialogNameBindingImpl.OnClickListenerImpl mViewModelClickListener;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener etNameAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.name.get()
      //         is viewModel.name.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
      // localize variables for thread safety
      // viewModel
      cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        // viewModel.name != null
        boolean viewModelNameJavaLangObjectNull = false;
        // viewModel.name
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.name
        viewModelName = viewModel.name;

        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
        if (viewModelNameJavaLangObjectNull) {




          viewModelName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public DialogNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root layout 0, etName 1, tvConfirm 2, ivBg 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, which observes viewModel.name.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.etName.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the text watcher is installed even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It alone installs the text watcher, and because the
        // 0x7 and 0x6 masks include it, the text and click listener are refreshed too.
        mDirtyFlags = 0x4L;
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
      setViewModel((cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 matches both the text mask 0x7 and the listener mask 0x6, so a new view model
      // refreshes text and click handling but does not reinstall the watcher.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.name as registered in executeBindings, and changes on any other
    // id are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    // 0: change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means bits set during this pass
      // queue the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGet = null;
    cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC viewModel = mViewModel;
    android.databinding.ObservableField<java.lang.String> viewModelName = null;
    cn.drarovik.bcivastudent.databinding.DialogNameBindingImpl.OnClickListenerImpl viewModelClickViewAndroi = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.name;
        }
        // Called even with null so that an old name field is unsubscribed once the view model or
        // its field is gone.
        updateRegistration(0, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroi = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.DialogNameBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs for any dirty bit. A new view model, a changed name or a full invalidation all push
        // the current name, or null when it is unavailable, into etName.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only on full invalidation (0x4), so the watcher is attached once rather than on every
        // view-model change.
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The listener is null when the view model is null, which clears click handling on
        // tvConfirm.
        this.tvConfirm.setOnClickListener(viewModelClickViewAndroi);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC value;
    /**
     * Returns null for a null view model so the caller installs no listener; otherwise it returns
     * this with the new target.
     */
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The click is reported to the hook singleton before the view model handles it.
      com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
      this.value.clickView(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.name
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
