/*
 * Declares the typed binding for the dialog_select_book layout: a book RecyclerView, a confirm
 * TextView, a background View and a DialogSelectBookVC view-model slot. The inflate and bind
 * overloads all resolve to inflateInternal or bind with R.layout.dialog_select_book. Overloads
 * without an explicit component fall back to DataBindingUtil.getDefaultComponent().
 * DialogSelectBookBindingImpl implements setViewModel, which stores the view model in mViewModel
 * and schedules a rebind, and getViewModel reads it back.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC;

public abstract class DialogSelectBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewBg;

  /**
   * Assigned only in the subclass's setViewModel, after which notifyPropertyChanged(1) signals the
   * change.
   */
  @Bindable
  protected DialogSelectBookVC mViewModel;

  /**
   * _localFieldCount is 0 from DialogSelectBookBindingImpl, because nothing inside the view model
   * is observed.
   */
  protected DialogSelectBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBook, TextView tvConfirm, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBook = rvBook;
    this.tvConfirm = tvConfirm;
    this.viewBg = viewBg;
  }

  public abstract void setViewModel(@Nullable DialogSelectBookVC viewModel);

  @Nullable
  public DialogSelectBookVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_select_book under the given root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<DialogSelectBookBinding>inflateInternal(inflater, R.layout.dialog_select_book, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root view still has to be added to a container
    // by the caller.
    return ViewDataBinding.<DialogSelectBookBinding>inflateInternal(inflater, R.layout.dialog_select_book, null, false, component);
  }

  public static DialogSelectBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_select_book for this cast to succeed.
    return (DialogSelectBookBinding)bind(component, view, R.layout.dialog_select_book);
  }
}
