/*
 * Keeps the terms dialog in step with its view model by tracking changes in dirty bits. Bit 0x1 is
 * set when the protocol ObservableField reports a change through onFieldChange, 0x2 when
 * setViewModel runs, and 0x4 for a full refresh. executeBindings reads and clears the bits under
 * the lock and re-registers the protocol field on any of the three. It sets the text from the
 * field's current value, and rebuilds the confirm listener only on 0x2 or 0x4, since a text change
 * never alters it.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

/**
 * Binds a DialogBuyProtocolVC to the purchase terms dialog: the terms text follows
 * viewModel.protocol and tvConfirm sends its click to the view model.
 */
public class DialogBuyProtocolBindingImpl extends DialogBuyProtocolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_bg and view_dash have ids but no expression, so they take slots 3 and 4 after the
    // tagged root, terms text and tvConfirm.
    sViewsWithIds.put(R.id.view_bg, 3);
    sViewsWithIds.put(R.id.view_dash, 4);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  private cn.drarovik.bcivastudent.databinding.DialogBuyProtocolBindingImpl.OnClickListenerImpl mViewModelClickListener;

  public DialogBuyProtocolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root, terms text, tvConfirm, view_bg and view_dash.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogBuyProtocolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is viewModel.protocol.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones start value with 0x4, which still passes every mask. The
    // first pass therefore registers the protocol field and sets the text, to null if no view
    // model is bound yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside every mask in executeBindings, so it rebinds everything.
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
      setViewModel((cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogBuyProtocolVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogBuyProtocolVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 lies in both masks, 0x7 and 0x6, so a new view model refreshes both the text and
      // the confirm listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable registered, by updateRegistration(0, ...) in executeBindings,
    // so any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProtocol((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProtocol(android.databinding.ObservableField<java.lang.String> ViewModelProtocol, int fieldId) {
    // 0: change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind; other field ids return false and
      // change nothing.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset under the lock, so a protocol change during this pass ORs
      // its bit into the cleared value and gets a pass of its own.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelProtocolGet = null;
    cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogBuyProtocolVC viewModel = mViewModel;
    android.databinding.ObservableField<java.lang.String> viewModelProtocol = null;
    cn.drarovik.bcivastudent.databinding.DialogBuyProtocolBindingImpl.OnClickListenerImpl viewModelClickViewAndroi = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.protocol
          viewModelProtocol = viewModel.protocol;
        }
        // This runs even with a null field. That drops the listener on a previously bound view
        // model's field, so an old view model no longer drives the text.
        updateRegistration(0, viewModelProtocol);


        // Example: a view model whose protocol field is null leaves viewModelProtocolGet null,
        // which clears the terms text.
        if (viewModelProtocol != null) {
          // read viewModel.protocol.get()
          viewModelProtocolGet = viewModelProtocol.get();
        }
    }
    // 0x6 leaves out 0x1, so a text-only change (dirty 0x1) skips this block and the listener
    // update below.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroi = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.DialogBuyProtocolBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProtocolGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With no view model the listener is null, so tvConfirm has no click handler.
        this.tvConfirm.setOnClickListener(viewModelClickViewAndroi);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogBuyProtocolVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogBuyProtocolVC value) {
      this.value = value;
      // Returning null for a null view model leaves the button without a listener rather than with
      // one that has no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
      // Each tap passes through hookClick and then reaches the view model's clickView with the
      // tapped view.
      this.value.clickView(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.protocol
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
