/*
 * Declares the view fields and the view-model slot for the bank_monthly_payment_view layout, and
 * leaves setViewModel to a subclass. It holds twenty-one view references, received through one
 * constructor and final afterwards, plus a nullable BankCalculatorDetailsViewModel. The short
 * static inflate and bind overloads add DataBindingUtil's default component and call the
 * deprecated overloads. Those inflate or bind with this layout's resource id and return the result
 * as this type. A caller obtains a binding this way, sets the view model, and the subclass applies
 * it to the views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.bank.details.BankCalculatorDetailsViewModel;

public abstract class BankMonthlyPaymentViewBinding extends ViewDataBinding {
    /**
     * Typed as plain View rather than a widget class, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View amortizationLine;
    @NonNull
    public final TextView extraCosts;
    @NonNull
    public final TextView extraCostsValue;
    @NonNull
    public final RelativeLayout rlAmortizationExpandable;
    @NonNull
    public final RelativeLayout rlDetailContainer;
    @NonNull
    public final RelativeLayout rlRowFour;
    @NonNull
    public final RelativeLayout rlRowOne;
    @NonNull
    public final RelativeLayout rlRowThree;
    @NonNull
    public final RelativeLayout rlRowTwo;
    @NonNull
    public final TextView tvAmortization;
    @NonNull
    public final TextView tvAmortizationExplanation;
    @NonNull
    public final TextView tvAmortizationMinIncome;
    @NonNull
    public final TextView tvAmortizationValue;
    @NonNull
    public final TextView tvInterest;
    @NonNull
    public final TextView tvInterestValue;
    @NonNull
    public final TextView tvMonthlyCost;
    @NonNull
    public final TextView tvMonthlyCostValue;
    @NonNull
    public final TextView tvMonthlyPaymentHeader;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvSummaryValue;
    /**
     * Also a plain View, like amortizationLine.
     */
    @NonNull
    public final View viewSeparator;
    /**
     * The subclass reads this field when it rebinds. Assigning it directly instead of calling
     * setViewModel updates nothing on screen until some other rebind runs.
     */
    @Bindable
    public BankCalculatorDetailsViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class to size its observer slots. Each view argument
     * is stored exactly as passed.
     */
    public BankMonthlyPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View amortizationLine, TextView extraCosts, TextView extraCostsValue,
        RelativeLayout rlAmortizationExpandable, RelativeLayout rlDetailContainer,
        RelativeLayout rlRowFour, RelativeLayout rlRowOne, RelativeLayout rlRowThree,
        RelativeLayout rlRowTwo, TextView tvAmortization, TextView tvAmortizationExplanation,
        TextView tvAmortizationMinIncome, TextView tvAmortizationValue, TextView tvInterest,
        TextView tvInterestValue, TextView tvMonthlyCost, TextView tvMonthlyCostValue,
        TextView tvMonthlyPaymentHeader, TextView tvSummary, TextView tvSummaryValue,
        View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amortizationLine = amortizationLine;
        this.extraCosts = extraCosts;
        this.extraCostsValue = extraCostsValue;
        this.rlAmortizationExpandable = rlAmortizationExpandable;
        this.rlDetailContainer = rlDetailContainer;
        this.rlRowFour = rlRowFour;
        this.rlRowOne = rlRowOne;
        this.rlRowThree = rlRowThree;
        this.rlRowTwo = rlRowTwo;
        this.tvAmortization = tvAmortization;
        this.tvAmortizationExplanation = tvAmortizationExplanation;
        this.tvAmortizationMinIncome = tvAmortizationMinIncome;
        this.tvAmortizationValue = tvAmortizationValue;
        this.tvInterest = tvInterest;
        this.tvInterestValue = tvInterestValue;
        this.tvMonthlyCost = tvMonthlyCost;
        this.tvMonthlyCostValue = tvMonthlyCostValue;
        this.tvMonthlyPaymentHeader = tvMonthlyPaymentHeader;
        this.tvSummary = tvSummary;
        this.tvSummaryValue = tvSummaryValue;
        this.viewSeparator = viewSeparator;
    }

    /**
     * The subclass stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BankCalculatorDetailsViewModel viewModel);

    /**
     * Returns the stored field, which is null until a view model is set.
     */
    @Nullable
    public BankCalculatorDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent and passes root and attachToRoot on to
     * inflateInternal.
     */
    @NonNull
    public static BankMonthlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller places the root view.
     */
    @NonNull
    public static BankMonthlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static BankMonthlyPaymentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankMonthlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates bank_monthly_payment_view and returns the binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<BankMonthlyPaymentViewBinding>inflateInternal(inflater, se.torlenor.android.R.layout.bank_monthly_payment_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BankMonthlyPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<BankMonthlyPaymentViewBinding>inflateInternal(inflater, se.torlenor.android.R.layout.bank_monthly_payment_view, null, false, component);
    }
    @Deprecated
    public static BankMonthlyPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from bank_monthly_payment_view, the layout id
        // given to the base bind.
        return (BankMonthlyPaymentViewBinding)bind(component, view, se.torlenor.android.R.layout.bank_monthly_payment_view);
    }
}
