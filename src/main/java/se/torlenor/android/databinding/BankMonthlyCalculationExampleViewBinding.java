/*
 * Declares the view fields and the view-model slot for the bank_monthly_calculation_example_view
 * layout, and leaves setViewModel to a subclass. The short static inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call inflateInternal
 * or the base bind with this layout's resource id and return the result as this type. A caller
 * gets a binding from inflate or bind and then sets the view model, which the subclass turns into
 * view updates.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.bank.details.BankCalculatorDetailsViewModel;

public abstract class BankMonthlyCalculationExampleViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llExampleTop;
    @NonNull
    public final LinearLayout llRowOne;
    @NonNull
    public final LinearLayout llRowThree;
    @NonNull
    public final LinearLayout llRowTwo;
    @NonNull
    public final RelativeLayout rlExampleContainer;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountBottomLoanValue;
    @NonNull
    public final TextView tvAmountTopLoanValue;
    @NonNull
    public final TextView tvBottomLoanHeader;
    @NonNull
    public final TextView tvExampleAmortization;
    @NonNull
    public final TextView tvExampleAmortizationValue;
    @NonNull
    public final TextView tvExampleBottomLoanInterest;
    @NonNull
    public final TextView tvExampleHeader;
    @NonNull
    public final TextView tvExampleInterest;
    @NonNull
    public final TextView tvExampleTopLoanInterest;
    @NonNull
    public final TextView tvLoanHeader;
    @NonNull
    public final TextView tvTopLoanHeader;
    /**
     * The subclass reads this when it rebinds. Its setViewModel is what marks the binding dirty,
     * so assigning the public field directly shows nothing new until some other rebind runs.
     */
    @Bindable
    public BankCalculatorDetailsViewModel mViewModel;

    /**
     * _localFieldCount is how many observed fields the base class reserves slots for. The view
     * arguments are stored as given, and the fields are final afterwards.
     */
    public BankMonthlyCalculationExampleViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llExampleTop, LinearLayout llRowOne,
        LinearLayout llRowThree, LinearLayout llRowTwo, RelativeLayout rlExampleContainer,
        TextView tvAmount, TextView tvAmountBottomLoanValue, TextView tvAmountTopLoanValue,
        TextView tvBottomLoanHeader, TextView tvExampleAmortization,
        TextView tvExampleAmortizationValue, TextView tvExampleBottomLoanInterest,
        TextView tvExampleHeader, TextView tvExampleInterest, TextView tvExampleTopLoanInterest,
        TextView tvLoanHeader, TextView tvTopLoanHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llExampleTop = llExampleTop;
        this.llRowOne = llRowOne;
        this.llRowThree = llRowThree;
        this.llRowTwo = llRowTwo;
        this.rlExampleContainer = rlExampleContainer;
        this.tvAmount = tvAmount;
        this.tvAmountBottomLoanValue = tvAmountBottomLoanValue;
        this.tvAmountTopLoanValue = tvAmountTopLoanValue;
        this.tvBottomLoanHeader = tvBottomLoanHeader;
        this.tvExampleAmortization = tvExampleAmortization;
        this.tvExampleAmortizationValue = tvExampleAmortizationValue;
        this.tvExampleBottomLoanInterest = tvExampleBottomLoanInterest;
        this.tvExampleHeader = tvExampleHeader;
        this.tvExampleInterest = tvExampleInterest;
        this.tvExampleTopLoanInterest = tvExampleTopLoanInterest;
        this.tvLoanHeader = tvLoanHeader;
        this.tvTopLoanHeader = tvTopLoanHeader;
    }

    /**
     * The subclass stores the model, sets its dirty flag and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BankCalculatorDetailsViewModel viewModel);

    /**
     * Returns only the stored field; it does not read the view model's values.
     */
    @Nullable
    public BankCalculatorDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot are passed on to
     * inflateInternal for this layout.
     */
    @NonNull
    public static BankMonthlyCalculationExampleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static BankMonthlyCalculationExampleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static BankMonthlyCalculationExampleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankMonthlyCalculationExampleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed as this
        // class by the explicit type argument.
        return ViewDataBinding.<BankMonthlyCalculationExampleViewBinding>inflateInternal(inflater, se.torlenor.android.R.layout.bank_monthly_calculation_example_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BankMonthlyCalculationExampleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<BankMonthlyCalculationExampleViewBinding>inflateInternal(inflater, se.torlenor.android.R.layout.bank_monthly_calculation_example_view, null, false, component);
    }
    @Deprecated
    public static BankMonthlyCalculationExampleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from bank_monthly_calculation_example_view, because the
        // base bind is given that layout id.
        return (BankMonthlyCalculationExampleViewBinding)bind(component, view, se.torlenor.android.R.layout.bank_monthly_calculation_example_view);
    }
}
