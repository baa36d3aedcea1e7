/*
 * Abstract binding for the date picker dialog layout, holding the confirm text, the three
 * WheelView instances and the bound DialogDateVC. The static inflate and bind methods resolve the
 * binding through R.layout.dialog_date. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and DialogDateBindingImpl supplies
 * setViewModel and the confirm click.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogDateVC;
import cn.drarovik.bcivastudent.widgets.pickerview.lib.WheelView;

/**
 * Binding for R.layout.dialog_date. It exposes the year, month and day wheels, which the screen
 * fills itself, and the confirm text, and holds the DialogDateVC bound as viewModel.
 */
public abstract class DialogDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Null until setViewModel stores a view model.
   */
  @Bindable
  protected DialogDateVC mViewModel;

  /**
   * The parameter order is tvConfirm, day, month, year, and DialogDateBindingImpl passes mapped
   * slots 1, 4, 3 and 2 in that order.
   */
  protected DialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, WheelView wvDay, WheelView wvMonth, WheelView wvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  /**
   * DialogDateBindingImpl marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DialogDateVC viewModel);

  @Nullable
  public DialogDateVC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes inflateInternal return this binding type. A null root with
    // attachToRoot false leaves the tree detached.
    return ViewDataBinding.<DialogDateBinding>inflateInternal(inflater, R.layout.dialog_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDateBinding>inflateInternal(inflater, R.layout.dialog_date, null, false, component);
  }

  public static DialogDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_date.
    return (DialogDateBinding)bind(component, view, R.layout.dialog_date);
  }
}
