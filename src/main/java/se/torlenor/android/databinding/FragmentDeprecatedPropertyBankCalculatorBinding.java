/*
 * Holds typed references to the views of the bank calculator fragment layout and to the view model
 * bound to it. It also offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so the data binding runtime picks the
 * concrete subclass they return. The view model is read back through getViewModel, but
 * setViewModel is left abstract for the subclass to implement.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorViewModel;

public abstract class FragmentDeprecatedPropertyBankCalculatorBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a plain view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final BankCalculatorBinding bankCalculator;

  @NonNull
  public final ConstraintLayout bankCalculatorContainer;

  @NonNull
  public final TextView bankCalculatorHeadline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topDivider;

  /**
   * Written by the subclass's setViewModel and null until a model is set; getViewModel simply
   * returns it.
   */
  @Bindable
  public DeprecatedPropertyBankCalculatorViewModel mViewModel;

  /**
   * Each view argument is stored as received, and _localFieldCount tells the base class how many
   * observed slots the subclass will use.
   */
  public FragmentDeprecatedPropertyBankCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BankCalculatorBinding bankCalculator,
      ConstraintLayout bankCalculatorContainer, TextView bankCalculatorHeadline,
      Guideline endGuideline, Guideline startGuideline, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCalculator = bankCalculator;
    this.bankCalculatorContainer = bankCalculatorContainer;
    this.bankCalculatorHeadline = bankCalculatorHeadline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(
      @Nullable DeprecatedPropertyBankCalculatorViewModel viewModel);

  @Nullable
  public DeprecatedPropertyBankCalculatorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDeprecatedPropertyBankCalculatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeprecatedPropertyBankCalculatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeprecatedPropertyBankCalculatorBinding>inflateInternal(inflater, R.layout.fragment_deprecated_property_bank_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeprecatedPropertyBankCalculatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, so the returned view is detached and gets no
   * parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentDeprecatedPropertyBankCalculatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeprecatedPropertyBankCalculatorBinding>inflateInternal(inflater, R.layout.fragment_deprecated_property_bank_calculator, null, false, component);
  }

  public static FragmentDeprecatedPropertyBankCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from this same layout, since
   * ViewDataBinding.bind picks the binding by layout resource.
   */
  @Deprecated
  public static FragmentDeprecatedPropertyBankCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeprecatedPropertyBankCalculatorBinding)bind(component, view, R.layout.fragment_deprecated_property_bank_calculator);
  }
}
