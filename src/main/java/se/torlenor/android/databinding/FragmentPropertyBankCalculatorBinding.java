/*
 * Declares the binding type for the fragment_property_bank_calculator layout: final references to
 * its sixteen views (text views, recycler views, guidelines, a barrier, a divider and gradient
 * view, a MaterialButton and an ExpandableLinearLayout), plus the bindable view model. As in the
 * association binding, every inflate and bind overload ends in a call that passes
 * R.layout.fragment_property_bank_calculator to ViewDataBinding, and setViewModel is left to the
 * concrete subclass.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.ExpandableLinearLayout;
import se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel;

public abstract class FragmentPropertyBankCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankCalculatorAlternativeDescription;

  @NonNull
  public final TextView bankCalculatorComparisonDescription;

  @NonNull
  public final TextView bankCalculatorDescription;

  @NonNull
  public final TextView bankCalculatorHeadline;

  @NonNull
  public final Barrier barrier;

  /**
   * ExpandableLinearLayout is the app's own custom view class, not a platform widget.
   */
  @NonNull
  public final ExpandableLinearLayout collapseArea;

  @NonNull
  public final RecyclerView comparisonBankGrid;

  @NonNull
  public final RecyclerView costsTable;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View gradient;

  @NonNull
  public final RecyclerView nicheBankGrid;

  @NonNull
  public final MaterialButton showMoreButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView topBankGrid;

  @NonNull
  public final RecyclerView topBankGridHidden;

  @NonNull
  public final View topDivider;

  @Bindable
  public PropertyBankCalculatorViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared; several parameters share a type
   * (five RecyclerViews, four TextViews, two Guidelines), so swapping two of them still compiles
   * but stores the wrong views in those fields.
   */
  public FragmentPropertyBankCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankCalculatorAlternativeDescription,
      TextView bankCalculatorComparisonDescription, TextView bankCalculatorDescription,
      TextView bankCalculatorHeadline, Barrier barrier,
      ExpandableLinearLayout collapseArea, RecyclerView comparisonBankGrid,
      RecyclerView costsTable, Guideline endGuideline, View gradient,
      RecyclerView nicheBankGrid, MaterialButton showMoreButton, Guideline startGuideline,
      RecyclerView topBankGrid, RecyclerView topBankGridHidden, View topDivider) {
    // _localFieldCount sizes the base class's table of observed slots and comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCalculatorAlternativeDescription = bankCalculatorAlternativeDescription;
    this.bankCalculatorComparisonDescription = bankCalculatorComparisonDescription;
    this.bankCalculatorDescription = bankCalculatorDescription;
    this.bankCalculatorHeadline = bankCalculatorHeadline;
    this.barrier = barrier;
    this.collapseArea = collapseArea;
    this.comparisonBankGrid = comparisonBankGrid;
    this.costsTable = costsTable;
    this.endGuideline = endGuideline;
    this.gradient = gradient;
    this.nicheBankGrid = nicheBankGrid;
    this.showMoreButton = showMoreButton;
    this.startGuideline = startGuideline;
    this.topBankGrid = topBankGrid;
    this.topBankGridHidden = topBankGridHidden;
    this.topDivider = topDivider;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable PropertyBankCalculatorViewModel viewModel);

  @Nullable
  public PropertyBankCalculatorViewModel getViewModel() {
    // Returns whatever was last set, which is null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyBankCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the component registered through
    // DataBindingUtil as the app default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyBankCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPropertyBankCalculatorBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPropertyBankCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding; root
    // only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentPropertyBankCalculatorBinding>inflateInternal(inflater, R.layout.fragment_property_bank_calculator, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPropertyBankCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view has no parent and default layout
    // params.
    return ViewDataBinding.<FragmentPropertyBankCalculatorBinding>inflateInternal(inflater, R.layout.fragment_property_bank_calculator, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPropertyBankCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentPropertyBankCalculatorBinding)bind(component, view, R.layout.fragment_property_bank_calculator);
  }
}
