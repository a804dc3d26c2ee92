/*
 * Binds the contextual_toolbar_saved_property_map layout, whose views are inflated straight into a
 * parent the caller supplies rather than under a root of their own. inflate adds them to that
 * parent and then binds against the parent, so rootView is the parent itself. Both required views
 * are looked up among its children.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.torlenor.android.R;

/**
 * A view that shows available options available when the PropertyMap is open
 *
 */
public final class ContextualToolbarSavedPropertyMapBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnSavedPropertiesChangeToList;

  @NonNull
  public final ConstraintLayout contextualToolbar;

  public ContextualToolbarSavedPropertyMapBinding(@NonNull View rootView,
      @NonNull TextView btnSavedPropertiesChangeToList, @NonNull ConstraintLayout contextualToolbar) {
    this.rootView = rootView;
    this.btnSavedPropertiesChangeToList = btnSavedPropertiesChangeToList;
    this.contextualToolbar = contextualToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualToolbarSavedPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the two-argument inflate attaches the layout's views to it and
    // bind then searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.contextual_toolbar_saved_property_map, parent);
    return bind(parent);
  }

  @NonNull
  public static ContextualToolbarSavedPropertyMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // The first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_saved_properties_change_to_list;
      TextView btnSavedPropertiesChangeToList = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedPropertiesChangeToList == null) {
        break missingId;
      }

      id = R.id.contextual_toolbar;
      ConstraintLayout contextualToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contextualToolbar == null) {
        break missingId;
      }

      return new ContextualToolbarSavedPropertyMapBinding(rootView, btnSavedPropertiesChangeToList,
          contextualToolbar);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
