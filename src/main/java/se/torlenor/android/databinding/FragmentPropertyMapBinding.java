/*
 * Declares the views of the property map layout, including three nested bindings for included
 * layouts, and offers static helpers to inflate that layout or bind an existing view. It has no
 * bindable variable; a subclass supplies the rebinding behaviour.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.property.map.PolyDrawView;

public abstract class FragmentPropertyMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCancelDraw;

  @NonNull
  public final ImageButton btnMapPositionMode;

  /**
   * Nested binding for an included layout; its lifetime and rebinding are driven through this
   * parent.
   */
  @NonNull
  public final ContextualToolbarPropertyMapBinding contextualToolbar;

  @NonNull
  public final DrawButtonsPropertyMapBinding drawButtons;

  @NonNull
  public final RelativeLayout flDefaultButtons;

  @Nullable
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapSpinnerBinding mapSpinner;

  /**
   * Custom drawing overlay placed over the map.
   */
  @NonNull
  public final PolyDrawView pdDrawingOverlay;

  @NonNull
  public final FrameLayout topContent;

  /**
   * Receives views and nested bindings already resolved by a subclass; nothing is looked up here.
   */
  public FragmentPropertyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCancelDraw, ImageButton btnMapPositionMode,
      ContextualToolbarPropertyMapBinding contextualToolbar, DrawButtonsPropertyMapBinding drawButtons,
      RelativeLayout flDefaultButtons, LinearLayout layoutBottomSheet,
      FrameLayout mapContainer, MapSpinnerBinding mapSpinner, PolyDrawView pdDrawingOverlay,
      FrameLayout topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDraw = btnCancelDraw;
    this.btnMapPositionMode = btnMapPositionMode;
    this.contextualToolbar = contextualToolbar;
    this.drawButtons = drawButtons;
    this.flDefaultButtons = flDefaultButtons;
    this.layoutBottomSheet = layoutBottomSheet;
    this.mapContainer = mapContainer;
    this.mapSpinner = mapSpinner;
    this.pdDrawingOverlay = pdDrawingOverlay;
    this.topContent = topContent;
  }

  @NonNull
  public static FragmentPropertyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group.
    return ViewDataBinding.<FragmentPropertyMapBinding>inflateInternal(inflater, R.layout.fragment_property_map, null, false, component);
  }

  @NonNull
  public static FragmentPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyMapBinding>inflateInternal(inflater, R.layout.fragment_property_map, root, attachToRoot, component);
  }

  public static FragmentPropertyMapBinding bind(@NonNull View view) {
    // Use only on a view inflated from fragment_property_map, since that layout id is passed along
    // with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPropertyMapBinding)bind(component, view, R.layout.fragment_property_map);
  }
}
