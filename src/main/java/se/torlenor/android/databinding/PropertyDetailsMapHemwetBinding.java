/*
 * Declares the typed view holder for the property_details_map_hemwet layout: two proximity texts,
 * a disclaimer, an information image, their container, and the PropertyDetailsMapViewModel they
 * read. Both map bindings include this layout. They pass their own view model into setViewModel
 * whenever the view model changes or everything is invalidated, and they flush its bindings
 * through executeBindingsOn. Each static inflate and bind helper passes the default binding
 * component to a variant that takes a component and works against
 * R.layout.property_details_map_hemwet.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.common.property.details.PropertyDetailsMapViewModel;

public abstract class PropertyDetailsMapHemwetBinding extends ViewDataBinding {
  @NonNull
  public final TextView coastProximity;

  @NonNull
  public final ConstraintLayout hemwetContainer;

  @NonNull
  public final TextView hemwetDisclaimer;

  @NonNull
  public final ImageView waterInformation;

  @NonNull
  public final TextView waterProximity;

  /**
   * Same view model type as the containing map binding; set it through setViewModel so the
   * subclass schedules a rebind.
   */
  @Bindable
  public PropertyDetailsMapViewModel mViewModel;

  public PropertyDetailsMapHemwetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coastProximity, ConstraintLayout hemwetContainer,
      TextView hemwetDisclaimer, ImageView waterInformation, TextView waterProximity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coastProximity = coastProximity;
    this.hemwetContainer = hemwetContainer;
    this.hemwetDisclaimer = hemwetDisclaimer;
    this.waterInformation = waterInformation;
    this.waterProximity = waterProximity;
  }

  public abstract void setViewModel(@Nullable PropertyDetailsMapViewModel viewModel);

  @Nullable
  public PropertyDetailsMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PropertyDetailsMapHemwetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyDetailsMapHemwetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PropertyDetailsMapHemwetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailsMapHemwetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyDetailsMapHemwetBinding>inflateInternal(inflater, R.layout.property_details_map_hemwet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropertyDetailsMapHemwetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyDetailsMapHemwetBinding>inflateInternal(inflater, R.layout.property_details_map_hemwet, null, false, component);
  }

  @Deprecated
  public static PropertyDetailsMapHemwetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from property_details_map_hemwet.
    return (PropertyDetailsMapHemwetBinding)bind(component, view, R.layout.property_details_map_hemwet);
  }
}
