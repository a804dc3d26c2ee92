/*
 * Holds typed references to a ConstraintLayout root and its pin ImageView, created either by
 * inflating the layout or by wrapping a view that already exists. Every inflate path ends in bind,
 * which looks up the pin and throws when it is absent, so an instance always has both views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

/**
 * The generated Binding-sub class of {@code property_details_map_toppin.xml}.
 */
public final class PropertyDetailsMapToppinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pin;

  public PropertyDetailsMapToppinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pin) {
    this.rootView = rootView;
    this.pin = pin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsMapToppinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDetailsMapToppinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than the parent;
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.property_details_map_toppin, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsMapToppinBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside the labeled block. break skips to the error path
    // with id still holding the id that failed.
    missingId: {
      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new PropertyDetailsMapToppinBinding((ConstraintLayout) rootView, pin);
    }
    // The numeric id is turned into its resource name so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
