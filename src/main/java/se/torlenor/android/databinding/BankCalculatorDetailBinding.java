/*
 * Binds the views of the bank_calculator_detail layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through an inflate overload or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every child by id and
 * fails at the first one that is absent. The resulting object only holds references and does no
 * further work. getRoot returns the layout's top view, which is also exposed as rlDetailContainer.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

/**
 * All fields are assigned once in the constructor, and all fifteen are non-null when the object is
 * built through bind.
 */
public final class BankCalculatorDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amortizationContainer;

  @NonNull
  public final View colorDotOne;

  @NonNull
  public final View colorDotThree;

  @NonNull
  public final View colorDotTwo;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout interestContainer;

  @NonNull
  public final ConstraintLayout monthlyCostContainer;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rlDetailContainer;

  @NonNull
  public final TextView tvAmortization;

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

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public BankCalculatorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amortizationContainer, @NonNull View colorDotOne,
      @NonNull View colorDotThree, @NonNull View colorDotTwo, @NonNull TextView info,
      @NonNull ConstraintLayout interestContainer,
      @NonNull ConstraintLayout monthlyCostContainer,
      @NonNull ConstraintLayout rlDetailContainer, @NonNull TextView tvAmortization,
      @NonNull TextView tvAmortizationValue, @NonNull TextView tvInterest,
      @NonNull TextView tvInterestValue, @NonNull TextView tvMonthlyCost,
      @NonNull TextView tvMonthlyCostValue) {
    this.rootView = rootView;
    this.amortizationContainer = amortizationContainer;
    this.colorDotOne = colorDotOne;
    this.colorDotThree = colorDotThree;
    this.colorDotTwo = colorDotTwo;
    this.info = info;
    this.interestContainer = interestContainer;
    this.monthlyCostContainer = monthlyCostContainer;
    this.rlDetailContainer = rlDetailContainer;
    this.tvAmortization = tvAmortization;
    this.tvAmortizationValue = tvAmortizationValue;
    this.tvInterest = tvInterest;
    this.tvInterestValue = tvInterestValue;
    this.tvMonthlyCost = tvMonthlyCost;
    this.tvMonthlyCostValue = tvMonthlyCostValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards. When attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bank_calculator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCalculatorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: the success path returns from inside it, so reaching the code after it means
    // a lookup failed and id holds that view's id.
    missingId: {
      id = R.id.amortization_container;
      // Lookups search beneath rootView in this fixed order; the first null result stops the
      // chain, so later views are never looked up.
      ConstraintLayout amortizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (amortizationContainer == null) {
        break missingId;
      }

      id = R.id.color_dot_one;
      View colorDotOne = ViewBindings.findChildViewById(rootView, id);
      if (colorDotOne == null) {
        break missingId;
      }

      id = R.id.color_dot_three;
      View colorDotThree = ViewBindings.findChildViewById(rootView, id);
      if (colorDotThree == null) {
        break missingId;
      }

      id = R.id.color_dot_two;
      View colorDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (colorDotTwo == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.interest_container;
      ConstraintLayout interestContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestContainer == null) {
        break missingId;
      }

      id = R.id.monthly_cost_container;
      ConstraintLayout monthlyCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCostContainer == null) {
        break missingId;
      }

      // The root is used directly as the detail container. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout rlDetailContainer = (ConstraintLayout) rootView;

      id = R.id.tv_amortization;
      TextView tvAmortization = ViewBindings.findChildViewById(rootView, id);
      if (tvAmortization == null) {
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

      return new BankCalculatorDetailBinding((ConstraintLayout) rootView, amortizationContainer,
          colorDotOne, colorDotThree, colorDotTwo, info, interestContainer, monthlyCostContainer,
          rlDetailContainer, tvAmortization, tvAmortizationValue, tvInterest, tvInterestValue,
          tvMonthlyCost, tvMonthlyCostValue);
    }
    // Turns the numeric id of the first absent view into its full resource name. For example, if
    // the amortization container lookup failed, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
