/*
 * Keeps the multiplication dialog in step with a DialogMultiplicationVC. Each of the four
 * ObservableFields (leftNum, rightNum, num and hintShow) is registered in its own slot and sets
 * its own dirty bit, 0x1 to 0x8, when it changes. A new view model sets 0x10 and a full refresh
 * sets 0x20. executeBindings takes the bits under the lock and tests each view against a mask made
 * of that view's bit plus 0x30, so one field change touches only its own view. Text typed into
 * etNum flows back into num through etNumAttrChanged.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalsalix.cclog.hook.Hook;

/**
 * Binds the multiplication dialog to a DialogMultiplicationVC: the two factors, the answer typed
 * both ways through num, the hint shown while the answer is empty, and the close and confirm
 * clicks.
 */
public class DialogMultiplicationBindingImpl extends DialogMultiplicationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, all seven views are found through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  /**
   * This is the hint text, shown or hidden from hintShow, and it is held only in this private
   * field.
   */
  @NonNull
  private final android.widget.TextView mboundView5;
  // variables
  private OnClickListenerImpl mViewModelClickListener;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener etNumAttrChanged = new android.databinding.InverseBindingListener() {
    // The text watcher calls this after each edit of etNum. It reads mViewModel at call time, so
    // it follows whichever view model is bound.
    @Override
    public void onChange() {
      // Inverse of viewModel.num.get()
      //         is viewModel.num.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNum);
      // localize variables for thread safety
      // viewModel
      cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC viewModel = mViewModel;
      // viewModel.num
      android.databinding.ObservableField<java.lang.String> viewModelNum = null;

      // If the view model or its num field is null, the typed text is dropped.
      if (viewModel != null) {
        viewModelNum = viewModel.num;
        if (viewModelNum != null) {
          // Setting num fires its change, which sets bit 0x4 and writes the same text back to
          // etNum. setText leaves equal text alone, so no loop arises.
          viewModelNum.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public DialogMultiplicationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root, ivClose, tvLeftNum, tvRightNum, etNum, the hint text and tvConfirm.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogMultiplicationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: leftNum, rightNum, num and hintShow, in registration slots 0 to 3.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The tags are cleared now that mapping is done, leaving setTag free on these views.
    this.etNum.setTag(null);
    this.ivClose.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvLeftNum.setTag(null);
    this.tvRightNum.setTag(null);
    setRootTag(root);
    // The 0x20 bit makes the first pass register all four fields and fill every view, with null
    // texts and a hidden hint if no view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is inside every mask tested in executeBindings, so this refreshes every view.
      mDirtyFlags = 0x20L;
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
    // Any id other than BR.viewModel returns false and stores nothing.
    if (cn.drarovik.bcivastudent.BR.viewModel == variableId) {
      setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies in every mask, so a new view model re-registers all four fields, drops those of
      // the old one and rebuilds the listeners.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(cn.drarovik.bcivastudent.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 match the updateRegistration calls in executeBindings, and each handler sets
    // only its own bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLeftNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelRightNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelHintShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLeftNum(android.databinding.ObservableField<java.lang.String> ViewModelLeftNum, int fieldId) {
    // BR._all means the whole field changed, which is what ObservableField.set reports; other
    // field ids are ignored.
    if (fieldId == cn.drarovik.bcivastudent.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRightNum(android.databinding.ObservableField<java.lang.String> ViewModelRightNum, int fieldId) {
    if (fieldId == cn.drarovik.bcivastudent.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNum(android.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
    if (fieldId == cn.drarovik.bcivastudent.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHintShow(android.databinding.ObservableField<java.lang.Boolean> ViewModelHintShow, int fieldId) {
    if (fieldId == cn.drarovik.bcivastudent.BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset under the lock, so a change that arrives during the pass ORs
      // its bit into the fresh value and is handled by the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLeftNumGet = null;
    java.lang.String viewModelRightNumGet = null;
    java.lang.String viewModelNumGet = null;
    boolean viewModelHintShowGet = false;
    int viewModelHintShowViewVISIBLEViewGONE = 0;
    OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;
    android.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChange = null;
    android.databinding.ObservableField<java.lang.String> viewModelLeftNum = null;
    android.databinding.ObservableField<java.lang.String> viewModelRightNum = null;
    android.databinding.ObservableField<java.lang.String> viewModelNum = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelHintShow = null;
    cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC viewModel = mViewModel;

    // 0x3f covers every bit, so this only skips work when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x30L) != 0) {
        // The listener and onTextChange depend only on the view model, so they are redone only for
        // 0x10 or 0x20.
        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
          // read viewModel.onTextChange
          viewModelOnTextChange = viewModel.onTextChange;
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.leftNum
          viewModelLeftNum = viewModel.leftNum;
        }
        // Example: if only leftNum changed, dirty is 0x1. Mask 0x31 matches and tvLeftNum is
        // refreshed, while 0x32, 0x34, 0x38 and 0x30 all miss, so their views stay as they are.
        updateRegistration(0, viewModelLeftNum);

        if (viewModelLeftNum != null) {
          // read viewModel.leftNum.get()
          viewModelLeftNumGet = viewModelLeftNum.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.rightNum
          viewModelRightNum = viewModel.rightNum;
        }
        // Registering a null field removes the listener from the previous view model's field, so
        // only the current view model drives these texts.
        updateRegistration(1, viewModelRightNum);

        if (viewModelRightNum != null) {
          // read viewModel.rightNum.get()
          viewModelRightNumGet = viewModelRightNum.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.num
          viewModelNum = viewModel.num;
        }
        updateRegistration(2, viewModelNum);

        if (viewModelNum != null) {
          // read viewModel.num.get()
          viewModelNumGet = viewModelNum.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.hintShow
          viewModelHintShow = viewModel.hintShow;
        }
        updateRegistration(3, viewModelHintShow);

        // safeUnbox maps a null Boolean to false, so a null hintShow value hides the hint; true
        // gives View.VISIBLE and false gives View.GONE.
        if (viewModelHintShow != null) {
          // read viewModel.hintShow.get(), a null value counts as false
          viewModelHintShowGet = android.databinding.ViewDataBinding.safeUnbox(viewModelHintShow.get());
        }
        // read viewModel.hintShow.get() ? View.VISIBLE : View.GONE
        viewModelHintShowViewVISIBLEViewGONE = ((viewModelHintShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {
      // etNum is rewritten only when num or the view model changes, not when only the hint or the
      // factors do.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, viewModelNumGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The inverse listener goes along with onTextChange, so typing updates both num and the
      // hint.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChange, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumAttrChanged);
      // The close image and the confirm text share one listener, so clickView tells them apart by
      // the view it receives.
      this.ivClose.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
      this.tvConfirm.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // GONE rather than INVISIBLE, so the hint takes no space when hidden.
      this.mboundView5.setVisibility(viewModelHintShowViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftNum, viewModelLeftNumGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightNum, viewModelRightNumGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC value) {
      this.value = value;
      // A null value gives a null result, so a null view model never leaves a listener behind.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // hookClick sees the tapped view first, then clickView receives it; value was non-null when
      // this listener was attached.
      Hook.getInstance().hookClick(arg0);
      this.value.clickView(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.leftNum
      flag 1 (0x2L): viewModel.rightNum
      flag 2 (0x4L): viewModel.num
      flag 3 (0x8L): viewModel.hintShow
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
