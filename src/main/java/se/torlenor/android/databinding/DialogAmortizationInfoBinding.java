/*
 * Wraps the dialog_amortization_info layout, a RelativeLayout root holding two plain views, a
 * material button, a LinearLayout, a RelativeLayout and four text views, and gives typed access to
 * each. inflate always inflates detached so that a parent's layout params still apply, optionally
 * adds the result to the parent, then hands it to bind. bind looks up nine required child views in
 * a fixed order. It either builds the binding or throws, naming the first view it could not find.
 * The same root object fills both rootView and rlDetailContainer.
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

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

public final class DialogAmortizationInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View amortizationLine;

  @NonNull
  public final MaterialButton btnChangeValues;

  @NonNull
  public final View colorDot;

  @NonNull
  public final LinearLayout rlAmortizationExplanation;

  @NonNull
  public final RelativeLayout rlAmortizationInfo;

  /**
   * Refers to the root itself, not to a child, because bind passes rootView here, so
   * rlDetailContainer == rootView.
   */
  @NonNull
  public final RelativeLayout rlDetailContainer;

  @NonNull
  public final TextView tvAmortization;

  @NonNull
  public final TextView tvAmortizationExplanation;

  @NonNull
  public final TextView tvAmortizationMinIncome;

  @NonNull
  public final TextView tvAmortizationValue;

  public DialogAmortizationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View amortizationLine, @NonNull MaterialButton btnChangeValues,
      @NonNull View colorDot, @NonNull LinearLayout rlAmortizationExplanation,
      @NonNull RelativeLayout rlAmortizationInfo, @NonNull RelativeLayout rlDetailContainer,
      @NonNull TextView tvAmortization, @NonNull TextView tvAmortizationExplanation,
      @NonNull TextView tvAmortizationMinIncome, @NonNull TextView tvAmortizationValue) {
    this.rootView = rootView;
    this.amortizationLine = amortizationLine;
    this.btnChangeValues = btnChangeValues;
    this.colorDot = colorDot;
    this.rlAmortizationExplanation = rlAmortizationExplanation;
    this.rlAmortizationInfo = rlAmortizationInfo;
    this.rlDetailContainer = rlDetailContainer;
    this.tvAmortization = tvAmortization;
    this.tvAmortizationExplanation = tvAmortizationExplanation;
    this.tvAmortizationMinIncome = tvAmortizationMinIncome;
    this.tvAmortizationValue = tvAmortizationValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmortizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmortizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for resolving layout params but leaves attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_amortization_info, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmortizationInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.amortization_line;
      View amortizationLine = ViewBindings.findChildViewById(rootView, id);
      if (amortizationLine == null) {
        break missingId;
      }

      id = R.id.btn_change_values;
      MaterialButton btnChangeValues = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeValues == null) {
        break missingId;
      }

      id = R.id.color_dot;
      View colorDot = ViewBindings.findChildViewById(rootView, id);
      if (colorDot == null) {
        break missingId;
      }

      id = R.id.rl_amortization_explanation;
      LinearLayout rlAmortizationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (rlAmortizationExplanation == null) {
        break missingId;
      }

      id = R.id.rl_amortization_info;
      RelativeLayout rlAmortizationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAmortizationInfo == null) {
        break missingId;
      }

      // The root doubles as this container. The cast throws ClassCastException when rootView is
      // not a RelativeLayout, before the remaining ids are checked.
      RelativeLayout rlDetailContainer = (RelativeLayout) rootView;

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

      // The second cast of rootView cannot fail here, because the same cast already succeeded when
      // rlDetailContainer was assigned.
      return new DialogAmortizationInfoBinding((RelativeLayout) rootView, amortizationLine,
          btnChangeValues, colorDot, rlAmortizationExplanation, rlAmortizationInfo,
          rlDetailContainer, tvAmortization, tvAmortizationExplanation, tvAmortizationMinIncome,
          tvAmortizationValue);
    }
    // For example, if tv_amortization is missing, id still holds R.id.tv_amortization, so the
    // message ends in id/tv_amortization.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
