/*
 * Declares the typed view holder for the property_details_map layout: one final field for each
 * view the layout binds, plus the view model the layout reads. Each static inflate and bind helper
 * passes the default binding component to a variant that takes a component, and those variants
 * inflate or bind against R.layout.property_details_map. Concrete subclasses fill the fields
 * through the constructor and implement setViewModel. Fields marked @Nullable can be absent in a
 * given layout variant, and the two subclasses below each pass null for one of them.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.common.property.details.PropertyDetailsMapViewModel;

public abstract class PropertyDetailsMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton directions;

  /**
   * Can be null: PropertyDetailsMapBindingW480dpImpl passes null here, so check it before use.
   */
  @Nullable
  public final ConstraintLayout directionsLayoutHolder;

  @NonNull
  public final LinearLayout mapContainer;

  /**
   * Can be null: PropertyDetailsMapBindingImpl passes null here, because its layout has no
   * guideline.
   */
  @Nullable
  public final Guideline mapGuideline;

  @NonNull
  public final ConstraintLayout mapHolder;

  @NonNull
  public final ConstraintLayout mapInfoContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final PropertyDetailsMapToppinBinding topPin;

  @NonNull
  public final PropertyDetailsMapHemwetBinding waterDistanceLayout;

  /**
   * Holds the current view model; set it through setViewModel rather than directly, so the
   * subclass marks its bindings dirty and schedules a rebind.
   */
  @Bindable
  public PropertyDetailsMapViewModel mViewModel;

  public PropertyDetailsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton directions, ConstraintLayout directionsLayoutHolder,
      LinearLayout mapContainer, Guideline mapGuideline, ConstraintLayout mapHolder,
      ConstraintLayout mapInfoContainer, MapView mapView, TextView streetAddress,
      PropertyDetailsMapToppinBinding topPin, PropertyDetailsMapHemwetBinding waterDistanceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directions = directions;
    this.directionsLayoutHolder = directionsLayoutHolder;
    this.mapContainer = mapContainer;
    this.mapGuideline = mapGuideline;
    this.mapHolder = mapHolder;
    this.mapInfoContainer = mapInfoContainer;
    this.mapView = mapView;
    this.streetAddress = streetAddress;
    this.topPin = topPin;
    this.waterDistanceLayout = waterDistanceLayout;
  }

  public abstract void setViewModel(@Nullable PropertyDetailsMapViewModel viewModel);

  @Nullable
  public PropertyDetailsMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // params and the root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PropertyDetailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyDetailsMapBinding>inflateInternal(inflater, R.layout.property_details_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyDetailsMapBinding>inflateInternal(inflater, R.layout.property_details_map, null, false, component);
  }

  @Deprecated
  public static PropertyDetailsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy; the cast assumes the view was inflated from
    // property_details_map.
    return (PropertyDetailsMapBinding)bind(component, view, R.layout.property_details_map);
  }
}
