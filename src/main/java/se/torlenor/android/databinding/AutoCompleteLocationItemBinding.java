/*
 * Holds direct references to the divider image and the two text views of the
 * auto_complete_location_item layout, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which builds a binding only when all three children are found under the
 * root. If any child is missing, bind throws instead of returning a partly filled binding.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

public final class AutoCompleteLocationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final TextView title;

  public AutoCompleteLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull TextView locationType, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.locationType = locationType;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in addView below. A null
    // parent with attachToParent true therefore fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.auto_complete_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteLocationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first. For example, if divider is found but location_type is absent, the
    // message ends in the resource name of location_type, in the form <package>:id/location_type.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location_type;
      TextView locationType = ViewBindings.findChildViewById(rootView, id);
      if (locationType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new AutoCompleteLocationItemBinding((ConstraintLayout) rootView, divider,
          locationType, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
