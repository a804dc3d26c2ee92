/*
 * Gives typed access to the views of R.layout.activity_bank_calculator_v2 and to the
 * BankCalculatorDetailsViewModel that the layout reads. Each public final field holds one view,
 * and the two fields for included layouts hold nested bindings. A subclass supplies setViewModel.
 * All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.bank.details.BankCalculatorDetailsViewModel;

/**
 * Abstract, so inflate and bind return a concrete subclass chosen by the data binding library for
 * this layout, such as ActivityBankCalculatorV2BindingImpl.
 */
public abstract class ActivityBankCalculatorV2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBankContact;

  @NonNull
  public final MaterialButton btnInterestExample;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final LinearLayout llExampleInterestRowOne;

  @NonNull
  public final LinearLayout llExampleInterestRowTwo;

  @Nullable
  public final LinearLayout llOne;

  @Nullable
  public final LinearLayout llTwo;

  /**
   * Holds a nested binding rather than a view, so reach the included layout's views through this
   * object and its root.
   */
  @NonNull
  public final BankMonthlyPaymentViewBinding rlDetailContainer;

  @NonNull
  public final BankMonthlyCalculationExampleViewBinding rlExampleContainer;

  @NonNull
  public final RelativeLayout rlExampleInterestContainer;

  @NonNull
  public final RelativeLayout rlSliderContainer;

  @NonNull
  public final RelativeLayout rlTopButtonContainer;

  @NonNull
  public final SeekBar sbDownpayment;

  @NonNull
  public final SeekBar sbPrice;

  @NonNull
  public final RelativeLayout searchStatusBar;

  @NonNull
  public final TextView tvChangePriceHeader;

  @NonNull
  public final TextView tvDownpaymentLabel;

  @NonNull
  public final TextView tvDownpaymentValue;

  @NonNull
  public final TextView tvExampleInterestHeader;

  @NonNull
  public final TextView tvMinusOnePercent;

  @NonNull
  public final TextView tvMinusOnePercentValue;

  @NonNull
  public final TextView tvPlusOnePercent;

  @NonNull
  public final TextView tvPlusOnePercentValue;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  /**
   * Read by getViewModel; assigning it directly skips the dirty flag, property notification and
   * rebind request that setViewModel in ActivityBankCalculatorV2BindingImpl performs.
   */
  @Bindable
  public BankCalculatorDetailsViewModel mViewModel;

  /**
   * Arguments arrive in field order, and _localFieldCount sizes the observer slots in
   * ViewDataBinding; ActivityBankCalculatorV2BindingImpl passes 7, matching localFieldIds 0 to 6
   * in its onFieldChange.
   */
  public ActivityBankCalculatorV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBankContact, MaterialButton btnInterestExample, ImageButton btnNext,
      ImageButton btnPrev, ImageView imageBank, LinearLayout llExampleInterestRowOne,
      LinearLayout llExampleInterestRowTwo, LinearLayout llOne, LinearLayout llTwo,
      BankMonthlyPaymentViewBinding rlDetailContainer,
      BankMonthlyCalculationExampleViewBinding rlExampleContainer,
      RelativeLayout rlExampleInterestContainer, RelativeLayout rlSliderContainer,
      RelativeLayout rlTopButtonContainer, SeekBar sbDownpayment, SeekBar sbPrice,
      RelativeLayout searchStatusBar, TextView tvChangePriceHeader, TextView tvDownpaymentLabel,
      TextView tvDownpaymentValue, TextView tvExampleInterestHeader, TextView tvMinusOnePercent,
      TextView tvMinusOnePercentValue, TextView tvPlusOnePercent, TextView tvPlusOnePercentValue,
      TextView tvPriceLabel, TextView tvPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBankContact = btnBankContact;
    this.btnInterestExample = btnInterestExample;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imageBank = imageBank;
    this.llExampleInterestRowOne = llExampleInterestRowOne;
    this.llExampleInterestRowTwo = llExampleInterestRowTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rlDetailContainer = rlDetailContainer;
    this.rlExampleContainer = rlExampleContainer;
    this.rlExampleInterestContainer = rlExampleInterestContainer;
    this.rlSliderContainer = rlSliderContainer;
    this.rlTopButtonContainer = rlTopButtonContainer;
    this.sbDownpayment = sbDownpayment;
    this.sbPrice = sbPrice;
    this.searchStatusBar = searchStatusBar;
    this.tvChangePriceHeader = tvChangePriceHeader;
    this.tvDownpaymentLabel = tvDownpaymentLabel;
    this.tvDownpaymentValue = tvDownpaymentValue;
    this.tvExampleInterestHeader = tvExampleInterestHeader;
    this.tvMinusOnePercent = tvMinusOnePercent;
    this.tvMinusOnePercentValue = tvMinusOnePercentValue;
    this.tvPlusOnePercent = tvPlusOnePercent;
    this.tvPlusOnePercentValue = tvPlusOnePercentValue;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
  }

  /**
   * A null view model is allowed; the implementation then writes null or default values into the
   * bound views.
   */
  public abstract void setViewModel(@Nullable BankCalculatorDetailsViewModel viewModel);

  @Nullable
  public BankCalculatorDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBankCalculatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the non-deprecated overload above
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityBankCalculatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCalculatorV2Binding>inflateInternal(inflater, R.layout.activity_bank_calculator_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is not attached anywhere and
   * gets no parent layout parameters.
   */
  @NonNull
  public static ActivityBankCalculatorV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCalculatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityBankCalculatorV2Binding>inflateInternal(inflater, R.layout.activity_bank_calculator_v2, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view must be the root of
   * activity_bank_calculator_v2, since that layout id is what bind is given.
   */
  public static ActivityBankCalculatorV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCalculatorV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a generic binding type.
    return (ActivityBankCalculatorV2Binding)bind(component, view, R.layout.activity_bank_calculator_v2);
  }
}
