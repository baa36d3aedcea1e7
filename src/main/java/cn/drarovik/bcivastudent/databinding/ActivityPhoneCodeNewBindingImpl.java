/*
 * Keeps the phone-code screen's views in step with a PhoneCodeNewVC view model. The phone field
 * shows viewModel.phonenum and writes edits back to it, while the back image and the get-code text
 * forward clicks to clickView. Each change is recorded as a bit in mDirtyFlags under the object
 * lock. requestRebind later runs executeBindings, which clears the bits and refreshes only what
 * they mark. Text typed into the field reaches phonenum through the inverse listener, and a
 * phonenum change comes back as bit 0x1 through onFieldChange.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeNewVC;

import com.zalsalix.cclog.hook.Hook;

public class ActivityPhoneCodeNewBindingImpl extends ActivityPhoneCodeNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ivTop and tvTip get fixed slots 4 and 5 in the six-entry bindings array; mapBindings fills
    // slots 0 to 3 from the layout itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
  }

  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // variables
  private ActivityPhoneCodeNewBindingImpl.OnClickListenerImpl mViewModelClickListener;

  public ActivityPhoneCodeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneCodeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields, matching the single registration slot 0 that
    // executeBindings uses for phonenum.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.etPhone.setTag(null);
    this.ivLeft.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGetCode.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings applies the text, the click listeners and the text
    // watcher in one pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR because bit 0x4 alone reaches every branch of
        // executeBindings: each mask tested there includes it.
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
    // Only variable id 1 is accepted; any other id returns false and leaves the binding unchanged.
    if (1 == variableId) {
      setViewModel((PhoneCodeNewVC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhoneCodeNewVC ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass refresh the text and the click listeners, but not the text
      // watcher, which only bit 0x4 reinstalls.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhonenum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhonenum(android.databinding.ObservableField<java.lang.String> ViewModelPhonenum, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind; other
    // ids are ignored.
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
      // Copying and clearing under the lock means a change made while this pass runs sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhonenumJavaLangString = null;
    cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeNewVC viewModel = mViewModel;
    android.databinding.ObservableField<java.lang.String> viewModelPhonenum = null;
    cn.drarovik.bcivastudent.databinding.ActivityPhoneCodeNewBindingImpl.OnClickListenerImpl viewModelClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.phonenum
                viewModelPhonenum = viewModel.phonenum;
            }
        // Moves observation slot 0 onto the current phonenum, so a replaced view model stops
        // feeding the old field; with null, nothing stays observed.
        updateRegistration(0, viewModelPhonenum);


        if (viewModelPhonenum != null) {
            // read viewModel.phonenum.get()
            viewModelPhonenumJavaLangString = viewModelPhonenum.get();
        }
        // For example, after only setViewModel, dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and the
        // listener is rebuilt. After only a phonenum change it is 0x1, and the listeners are left
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                // A single OnClickListenerImpl is created on first need and reused on later
                // passes, with only its view model replaced.
                if (viewModel != null) {
                    // read viewModel::clickView
                    viewModelClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new cn.drarovik.bcivastudent.databinding.ActivityPhoneCodeNewBindingImpl.OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhonenumJavaLangString);
        // Receives the same string as the phone field, which is null when there is no view model
        // or no phonenum.
        cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeVC.changeForgetPhoneUi(this.tvGetCode, viewModelPhonenumJavaLangString);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Installs only the inverse listener below, with the three other hooks left null, so edits
        // in etPhone reach phonenum.
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivLeft.setOnClickListener(viewModelClickListener);
        this.tvGetCode.setOnClickListener(viewModelClickListener);
    }
  }
  // Listener Stub Implementations
      private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.phonenum.get()
                //         is viewModel.phonenum.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
                // localize variables for thread safety
                // viewModel
                cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeNewVC viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phonenum != null
                boolean viewModelPhonenumJavaLangObjectNull = false;



                // Writes the current etPhone text into phonenum only when both the view model and
                // its phonenum exist; otherwise the edit is not stored anywhere.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhonenumJavaLangObjectNull = (null) != (viewModel.phonenum);
                    if (viewModelPhonenumJavaLangObjectNull) {




                        viewModel.phonenum.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        };
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeNewVC value;
        /**
         * Returns this only for a non-null value, so without a view model both views receive a
         * null click listener.
         */
        public cn.drarovik.bcivastudent.databinding.ActivityPhoneCodeNewBindingImpl.OnClickListenerImpl setValue(cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeNewVC value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to Hook.getInstance().hookClick before handing it to the
            // view model's clickView.
            Hook.getInstance().hookClick(arg0);
            this.value.clickView(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.phonenum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
