/*
 * Holds typed references to the views of the bank_activity_detail layout: four row layouts, an
 * expandable amortization section, two divider-like views and pairs of label and value text views
 * for interest, amortization, monthly cost, extra costs and a summary. A binding is made either by
 * inflating the layout, optionally attaching it to a parent, or by bind on a view that is already
 * inflated. bind looks up the required children one by one in a fixed order and stops at the first
 * that is absent, reporting its resource name. rlDetailContainer is not looked up; it is the root
 * itself.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

public final class BankActivityDetailBinding implements ViewBinding {
  /**
   * The top view of the layout; getRoot returns it, and rlDetailContainer holds the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View amortizationLine;

  @NonNull
  public final TextView extraCosts;

  @NonNull
  public final TextView extraCostsValue;

  @NonNull
  public final RelativeLayout rlAmortizationExpandable;

  /**
   * Set to the root view by bind, not found by id, so it can never be the cause of a missing-view
   * error.
   */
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

  @NonNull
  public final View viewSeparator;

  public BankActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View amortizationLine, @NonNull TextView extraCosts,
      @NonNull TextView extraCostsValue, @NonNull RelativeLayout rlAmortizationExpandable,
      @NonNull RelativeLayout rlDetailContainer, @NonNull RelativeLayout rlRowFour,
      @NonNull RelativeLayout rlRowOne, @NonNull RelativeLayout rlRowThree,
      @NonNull RelativeLayout rlRowTwo, @NonNull TextView tvAmortization,
      @NonNull TextView tvAmortizationExplanation, @NonNull TextView tvAmortizationMinIncome,
      @NonNull TextView tvAmortizationValue, @NonNull TextView tvInterest,
      @NonNull TextView tvInterestValue, @NonNull TextView tvMonthlyCost,
      @NonNull TextView tvMonthlyCostValue, @NonNull TextView tvMonthlyPaymentHeader,
      @NonNull TextView tvSummary, @NonNull TextView tvSummaryValue, @NonNull View viewSeparator) {
    this.rootView = rootView;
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
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params derived from a container, and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root is returned rather than the parent. Attaching
    // is done separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bank_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the fresh and the attached cases go through the same checks as binding an existing
    // view.
    return bind(root);
  }

  @NonNull
  public static BankActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the constructor's parameters. With several views missing,
    // only the first in this order is reported, e.g. amortization_line before extra_costs.
    missingId: {
      id = R.id.amortization_line;
      View amortizationLine = ViewBindings.findChildViewById(rootView, id);
      if (amortizationLine == null) {
        break missingId;
      }

      id = R.id.extra_costs;
      TextView extraCosts = ViewBindings.findChildViewById(rootView, id);
      if (extraCosts == null) {
        break missingId;
      }

      id = R.id.extra_costs_value;
      TextView extraCostsValue = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsValue == null) {
        break missingId;
      }

      id = R.id.rl_amortization_expandable;
      RelativeLayout rlAmortizationExpandable = ViewBindings.findChildViewById(rootView, id);
      if (rlAmortizationExpandable == null) {
        break missingId;
      }

      // The root is reused here with no lookup, so this cast and the one at the return both
      // require the root to be a RelativeLayout. Otherwise a ClassCastException is thrown before
      // any remaining lookup runs.
      RelativeLayout rlDetailContainer = (RelativeLayout) rootView;

      id = R.id.rl_row_four;
      RelativeLayout rlRowFour = ViewBindings.findChildViewById(rootView, id);
      if (rlRowFour == null) {
        break missingId;
      }

      id = R.id.rl_row_one;
      RelativeLayout rlRowOne = ViewBindings.findChildViewById(rootView, id);
      if (rlRowOne == null) {
        break missingId;
      }

      id = R.id.rl_row_three;
      RelativeLayout rlRowThree = ViewBindings.findChildViewById(rootView, id);
      if (rlRowThree == null) {
        break missingId;
      }

      id = R.id.rl_row_two;
      RelativeLayout rlRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlRowTwo == null) {
        break missingId;
      }

      id = R.id.tv_amortization;
      TextView tvAmortization = ViewBindings.findChildViewById(rootView, id);
      if (tvAmortization == null) {
        break missingId;
      }

      id = R.id.tv_amortization_explanation;
      TextView tvAmortizationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvAmortizationExplanation == null) {
        break missingId;
      }

      id = R.id.tv_amortization_min_income;
      TextView tvAmortizationMinIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAmortizationMinIncome == null) {
        break missingId;
      }

      id = R.id.tv_amortization_value;
      TextView tvAmortizationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmortizationValue == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest_value;
      TextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestValue == null) {
        break missingId;
      }

      id = R.id.tv_monthly_cost;
      TextView tvMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCost == null) {
        break missingId;
      }

      id = R.id.tv_monthly_cost_value;
      TextView tvMonthlyCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCostValue == null) {
        break missingId;
      }

      id = R.id.tv_monthly_payment_header;
      TextView tvMonthlyPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPaymentHeader == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView tvSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice: once as
      // rootView and once as rlDetailContainer.
      return new BankActivityDetailBinding((RelativeLayout) rootView, amortizationLine, extraCosts,
          extraCostsValue, rlAmortizationExpandable, rlDetailContainer, rlRowFour, rlRowOne,
          rlRowThree, rlRowTwo, tvAmortization, tvAmortizationExplanation, tvAmortizationMinIncome,
          tvAmortizationValue, tvInterest, tvInterestValue, tvMonthlyCost, tvMonthlyCostValue,
          tvMonthlyPaymentHeader, tvSummary, tvSummaryValue, viewSeparator);
    }
    // id still holds the identifier set just before the failed lookup. For example, a missing
    // tv_interest_value yields a message ending in <package>:id/tv_interest_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
