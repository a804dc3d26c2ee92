/*
 * Declares the typed view fields and the bindable view model for the fragment_project_map layout.
 * It also provides static factories that either inflate that layout or bind a view already
 * inflated from it. Subclasses pass the views they locate to the constructor and implement
 * setViewModel, which stores into mViewModel so that getViewModel can return it. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking forms.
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
import se.torlenor.android.v2.sections.map.PropertyMapViewModel;

public abstract class FragmentProjectMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton directions;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout mapContainer;

  /**
   * Nullable because FragmentProjectMapBindingImpl passes null here; only
   * FragmentProjectMapBindingW480dpImpl supplies a guideline.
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
  public final Guideline startGuideline;

  @NonNull
  public final TextView streetAddress;

  /**
   * Built by the subclasses with ProjectMapPinBinding.bind from the pin view they find; when that
   * view is absent they pass null.
   */
  @NonNull
  public final ProjectMapPinBinding topPin;

  @NonNull
  public final ProjectMapHemwetBinding waterDistanceLayout;

  /**
   * Written by the subclasses' setViewModel before they request a rebind; their executeBindings
   * and click handlers read it from here.
   */
  @Bindable
  public PropertyMapViewModel mViewModel;

  /**
   * Nullable because FragmentProjectMapBindingW480dpImpl passes null and keeps its root in its own
   * mboundView0 field.
   */
  @Nullable
  public final ConstraintLayout container;

  /**
   * The local field count sizes the base class's tracking of observed fields; both subclasses pass
   * 2, for the project map LiveData and the water distance binding.
   */
  public FragmentProjectMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialButton directions, Guideline endGuideline,
      LinearLayout mapContainer, Guideline mapGuideline, ConstraintLayout mapHolder,
      ConstraintLayout mapInfoContainer, MapView mapView, Guideline startGuideline,
      TextView streetAddress, ProjectMapPinBinding topPin,
      ProjectMapHemwetBinding waterDistanceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.directions = directions;
    this.endGuideline = endGuideline;
    this.mapContainer = mapContainer;
    this.mapGuideline = mapGuideline;
    this.mapHolder = mapHolder;
    this.mapInfoContainer = mapInfoContainer;
    this.mapView = mapView;
    this.startGuideline = startGuideline;
    this.streetAddress = streetAddress;
    this.topPin = topPin;
    this.waterDistanceLayout = waterDistanceLayout;
  }

  public abstract void setViewModel(@Nullable PropertyMapViewModel viewModel);

  @Nullable
  public PropertyMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters and
    // the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMapBinding>inflateInternal(inflater, R.layout.fragment_project_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMapBinding>inflateInternal(inflater, R.layout.fragment_project_map, null, false, component);
  }

  public static FragmentProjectMapBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_project_map layout; the cast in the two-argument
    // form relies on the base bind returning this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProjectMapBinding)bind(component, view, R.layout.fragment_project_map);
  }
}
