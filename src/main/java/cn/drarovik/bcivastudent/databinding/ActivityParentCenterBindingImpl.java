/*
 * Connects the parent center layout to a ParentCenterVC so that the back icon and the four entry
 * images send their clicks to its clickView. The constructor maps seven views in one pass, clears
 * their binding tags and calls invalidateAll. setViewModel sets dirty bit 0x1. executeBindings
 * takes and clears the bits under the lock; if either bit is set, it attaches one shared
 * OnClickListenerImpl to all five images, or null when there is no view model.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;

public class ActivityParentCenterBindingImpl extends ActivityParentCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivBg is found by id, into slot 6. Slots 0 to 5 (root, back icon and the four entries)
    // come from binding tags.
    sViewsWithIds.put(R.id.ivBg, 6);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // variables
  private OnClickListenerImpl mViewModelClickListener;

  public ActivityParentCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-slot array in one pass over the view tree, and slot 6 comes from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityParentCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the layout observes nothing, it only forwards clicks.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // Binding tags are only needed for the mapping, so they are cleared to leave setTag free on
    // these views.
    this.ivLeft.setTag(null);
    this.ivParentAccount.setTag(null);
    this.ivParentBuy.setTag(null);
    this.ivParentRecord.setTag(null);
    this.ivParentWork.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first executeBindings runs with bit 0x2 set, so the listeners get attached, as null,
    // even before a view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing, because bit 0x2 alone falls inside the 0x3 mask and
        // redoes every binding.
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
    // Id 1 is viewModel. Any other id stores nothing and returns false, and a value for id 1 that
    // is not a ParentCenterVC throws ClassCastException.
    if (1 == variableId) {
      setViewModel((cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentCenterVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentCenterVC viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that property 1 changed, and requestRebind then schedules
    // executeBindings to apply bit 0x1.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and zeroed under the lock, so a setViewModel that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentCenterVC viewModel = mViewModel;
    OnClickListenerImpl viewModelClickViewAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model skips this block and leaves the listener null, which clears clicks on
        // all five images. Otherwise setValue retargets the single cached instance.
        if (viewModel != null) {
          // read viewModel::clickView
          viewModelClickViewAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All five images share one listener, so clickView has to tell them apart by the view it
        // receives.
        this.ivLeft.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        this.ivParentAccount.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        this.ivParentBuy.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        this.ivParentRecord.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
        this.ivParentWork.setOnClickListener(viewModelClickViewAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentCenterVC value;
    public OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentCenterVC value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      com.zalsalix.cclog.hook.Hook.getInstance().hookClick(arg0);
      // value is non-null here, because executeBindings only attaches this listener after calling
      // setValue with a non-null view model. hookClick receives the view first.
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
