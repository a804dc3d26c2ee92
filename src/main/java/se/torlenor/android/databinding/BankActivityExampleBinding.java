/*
 * Holds typed references to the views of the bank_activity_example layout: a top row, three
 * numbered rows and text views for loan amounts, interest, amortization and headers. Callers
 * either inflate the layout through one of the two inflate overloads, with an optional parent, or
 * call bind on an already inflated view. bind resolves the required children in a fixed order,
 * stops at the first absent one and throws with its resource name, so a returned binding always
 * has every reference set. rlExampleContainer is taken from the root rather than looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

public final class BankActivityExampleBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and also stored as rlExampleContainer.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExampleTop;

  @NonNull
  public final LinearLayout llRowOne;

  @NonNull
  public final LinearLayout llRowThree;

  @NonNull
  public final LinearLayout llRowTwo;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it without a lookup.
   */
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

  public BankActivityExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExampleTop, @NonNull LinearLayout llRowOne,
      @NonNull LinearLayout llRowThree, @NonNull LinearLayout llRowTwo,
      @NonNull RelativeLayout rlExampleContainer, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountBottomLoanValue, @NonNull TextView tvAmountTopLoanValue,
      @NonNull TextView tvBottomLoanHeader, @NonNull TextView tvExampleAmortization,
      @NonNull TextView tvExampleAmortizationValue, @NonNull TextView tvExampleBottomLoanInterest,
      @NonNull TextView tvExampleHeader, @NonNull TextView tvExampleInterest,
      @NonNull TextView tvExampleTopLoanInterest, @NonNull TextView tvLoanHeader,
      @NonNull TextView tvTopLoanHeader) {
    this.rootView = rootView;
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
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankActivityExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankActivityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives parent-based layout params and
    // still returns the root itself. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bank_activity_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankActivityExampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in constructor parameter order, so when several are absent, the
    // earliest in that order, e.g. ll_example_top, is the one named.
    missingId: {
      id = R.id.ll_example_top;
      LinearLayout llExampleTop = ViewBindings.findChildViewById(rootView, id);
      if (llExampleTop == null) {
        break missingId;
      }

      id = R.id.ll_row_one;
      LinearLayout llRowOne = ViewBindings.findChildViewById(rootView, id);
      if (llRowOne == null) {
        break missingId;
      }

      id = R.id.ll_row_three;
      LinearLayout llRowThree = ViewBindings.findChildViewById(rootView, id);
      if (llRowThree == null) {
        break missingId;
      }

      id = R.id.ll_row_two;
      LinearLayout llRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (llRowTwo == null) {
        break missingId;
      }

      // Needs no lookup and cannot make bind fail on a missing id. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout rlExampleContainer = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_bottom_loan_value;
      TextView tvAmountBottomLoanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBottomLoanValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_top_loan_value;
      TextView tvAmountTopLoanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTopLoanValue == null) {
        break missingId;
      }

      id = R.id.tv_bottom_loan_header;
      TextView tvBottomLoanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLoanHeader == null) {
        break missingId;
      }

      id = R.id.tv_example_amortization;
      TextView tvExampleAmortization = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleAmortization == null) {
        break missingId;
      }

      id = R.id.tv_example_amortization_value;
      TextView tvExampleAmortizationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleAmortizationValue == null) {
        break missingId;
      }

      id = R.id.tv_example_bottom_loan_interest;
      TextView tvExampleBottomLoanInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleBottomLoanInterest == null) {
        break missingId;
      }

      id = R.id.tv_example_header;
      TextView tvExampleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleHeader == null) {
        break missingId;
      }

      id = R.id.tv_example_interest;
      TextView tvExampleInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleInterest == null) {
        break missingId;
      }

      id = R.id.tv_example_top_loan_interest;
      TextView tvExampleTopLoanInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTopLoanInterest == null) {
        break missingId;
      }

      id = R.id.tv_loan_header;
      TextView tvLoanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanHeader == null) {
        break missingId;
      }

      id = R.id.tv_top_loan_header;
      TextView tvTopLoanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLoanHeader == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is passed both as rootView and as
      // rlExampleContainer.
      return new BankActivityExampleBinding((RelativeLayout) rootView, llExampleTop, llRowOne,
          llRowThree, llRowTwo, rlExampleContainer, tvAmount, tvAmountBottomLoanValue,
          tvAmountTopLoanValue, tvBottomLoanHeader, tvExampleAmortization, tvExampleAmortizationValue,
          tvExampleBottomLoanInterest, tvExampleHeader, tvExampleInterest, tvExampleTopLoanInterest,
          tvLoanHeader, tvTopLoanHeader);
    }
    // The message uses the identifier of the failed lookup. For example, a missing tv_loan_header
    // gives text ending in <package>:id/tv_loan_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
