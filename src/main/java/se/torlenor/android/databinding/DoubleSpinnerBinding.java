/*
 * Wraps the double_spinner layout: a ConstraintLayout root with two spinners, a close image, a
 * divider and a nested ConstraintLayout box. inflate creates the view tree detached, optionally
 * attaches it, and passes it to bind. bind resolves the five required children in order and throws
 * on the first one missing. The binding holds only fixed references and keeps no other state.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

public final class DoubleSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSpinner;

  @NonNull
  public final View divider;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final Spinner rightSpinner;

  /**
   * A separate ConstraintLayout, found among the root's children by spinner_box, distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout spinnerBox;

  public DoubleSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeSpinner,
      @NonNull View divider, @NonNull Spinner leftSpinner, @NonNull Spinner rightSpinner,
      @NonNull ConstraintLayout spinnerBox) {
    this.rootView = rootView;
    this.closeSpinner = closeSpinner;
    this.divider = divider;
    this.leftSpinner = leftSpinner;
    this.rightSpinner = rightSpinner;
    this.spinnerBox = spinnerBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.double_spinner, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on a break, it names the missing view. For example,
    // it holds R.id.leftSpinner when the left spinner is absent.
    missingId: {
      id = R.id.closeSpinner;
      ImageView closeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (closeSpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftSpinner;
      Spinner leftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.rightSpinner;
      Spinner rightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_box;
      ConstraintLayout spinnerBox = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new DoubleSpinnerBinding((ConstraintLayout) rootView, closeSpinner, divider,
          leftSpinner, rightSpinner, spinnerBox);
    }
    // The resource name makes the message readable, and the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
