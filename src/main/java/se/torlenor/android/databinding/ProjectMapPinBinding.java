/*
 * Binds the project_map_pin layout without data binding. It inflates the layout, finds the pin
 * image by id under the ConstraintLayout root, and returns an object that holds both views.
 * inflate always inflates without attaching and adds the root to parent itself only when asked, so
 * bind receives the layout's own root either way.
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

public final class ProjectMapPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pin;

  public ProjectMapPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pin) {
    this.rootView = rootView;
    this.pin = pin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMapPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMapPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent, which the cast
    // in bind relies on; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.project_map_pin, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMapPinBinding bind(@NonNull View rootView) {
    ImageView pin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pin);
    // A layout without the pin view fails here with the id's resource name in the message.
    if (pin == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ProjectMapPinBinding((ConstraintLayout) rootView, pin);
  }
}
