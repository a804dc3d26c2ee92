/*
 * Wraps the views of the bank_calculation_description layout: a LinearLayout root and thirteen
 * TextViews, each held in a final field. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each required child by id in a fixed order and creates an instance
 * only if every lookup succeeds. When a child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that resource, so a returned binding never holds a null view.
 * Instances hold these references and nothing else.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

public final class BankCalculationDescriptionBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind fills it by casting the view it receives to LinearLayout,
   * and getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView amortizationTime;

  @NonNull
  public final TextView annualPercentageRate;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bindingTime;

  @NonNull
  public final TextView bottomLoan;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final TextView tvHeaderBankName;

  @NonNull
  public final TextView tvLabelAmortizationTime;

  @NonNull
  public final TextView tvLabelAnnualPercentageRate;

  @NonNull
  public final TextView tvLabelBindingTime;

  @NonNull
  public final TextView tvLabelBottomLoan;

  @NonNull
  public final TextView tvLabelInterestRate;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one is non-null.
   */
  public BankCalculationDescriptionBinding(@NonNull LinearLayout root,
      @NonNull TextView amortizationTime, @NonNull TextView annualPercentageRate,
      @NonNull TextView bankName, @NonNull TextView bindingTime, @NonNull TextView bottomLoan,
      @NonNull TextView description, @NonNull TextView interestRate,
      @NonNull TextView tvHeaderBankName, @NonNull TextView tvLabelAmortizationTime,
      @NonNull TextView tvLabelAnnualPercentageRate, @NonNull TextView tvLabelBindingTime,
      @NonNull TextView tvLabelBottomLoan, @NonNull TextView tvLabelInterestRate) {
    this.root = root;
    this.amortizationTime = amortizationTime;
    this.annualPercentageRate = annualPercentageRate;
    this.bankName = bankName;
    this.bindingTime = bindingTime;
    this.bottomLoan = bottomLoan;
    this.description = description;
    this.interestRate = interestRate;
    this.tvHeaderBankName = tvHeaderBankName;
    this.tvLabelAmortizationTime = tvLabelAmortizationTime;
    this.tvLabelAnnualPercentageRate = tvLabelAnnualPercentageRate;
    this.tvLabelBindingTime = tvLabelBindingTime;
    this.tvLabelBottomLoan = tvLabelBottomLoan;
    this.tvLabelInterestRate = tvLabelInterestRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BankCalculationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCalculationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so parent only supplies layout
    // parameters; addView then does the attaching. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bank_calculation_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCalculationDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error below names exactly
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; only a run in which
    // all thirteen lookups succeed reaches the return.
    missingId: {
      id = R.id.amortization_time;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id.
      TextView amortizationTime = ViewBindings.findChildViewById(rootView, id);
      if (amortizationTime == null) {
        break missingId;
      }

      id = R.id.annual_percentage_rate;
      TextView annualPercentageRate = ViewBindings.findChildViewById(rootView, id);
      if (annualPercentageRate == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.binding_time;
      TextView bindingTime = ViewBindings.findChildViewById(rootView, id);
      if (bindingTime == null) {
        break missingId;
      }

      id = R.id.bottom_loan;
      TextView bottomLoan = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoan == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.tv_header_bank_name;
      TextView tvHeaderBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBankName == null) {
        break missingId;
      }

      id = R.id.tv_label_amortization_time;
      TextView tvLabelAmortizationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmortizationTime == null) {
        break missingId;
      }

      id = R.id.tv_label_annual_percentage_rate;
      TextView tvLabelAnnualPercentageRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAnnualPercentageRate == null) {
        break missingId;
      }

      id = R.id.tv_label_binding_time;
      TextView tvLabelBindingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBindingTime == null) {
        break missingId;
      }

      id = R.id.tv_label_bottom_loan;
      TextView tvLabelBottomLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBottomLoan == null) {
        break missingId;
      }

      id = R.id.tv_label_interest_rate;
      TextView tvLabelInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInterestRate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new BankCalculationDescriptionBinding((LinearLayout) rootView, amortizationTime,
          annualPercentageRate, bankName, bindingTime, bottomLoan, description, interestRate,
          tvHeaderBankName, tvLabelAmortizationTime, tvLabelAnnualPercentageRate, tvLabelBindingTime,
          tvLabelBottomLoan, tvLabelInterestRate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // bank_name is reported by that entry rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
