/*
 * Declares the views of the saved-property map layout and the entry points for creating the
 * binding. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. The last step hands the layout id
 * fragment_saved_property_map to the data binding library, which picks the concrete binding class
 * for the inflated or given view.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class FragmentSavedPropertyMapBinding extends ViewDataBinding {
  /**
   * May be null: the W480dp variant in this document passes null because its layout has no bottom
   * sheet.
   */
  @Nullable
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapSpinnerBinding mapSpinner;

  @NonNull
  public final FrameLayout topContent;

  /**
   * Stores the views that a subclass has already taken from its bindings array; _localFieldCount
   * is the number of observed slots that subclass declares.
   */
  public FragmentSavedPropertyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottomSheet, FrameLayout mapContainer, MapSpinnerBinding mapSpinner,
      FrameLayout topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomSheet = layoutBottomSheet;
    this.mapContainer = mapContainer;
    this.mapSpinner = mapSpinner;
    this.topContent = topContent;
  }

  @NonNull
  public static FragmentSavedPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedPropertyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSavedPropertyMapBinding>inflateInternal(inflater, R.layout.fragment_saved_property_map, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSavedPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSavedPropertyMapBinding>inflateInternal(inflater, R.layout.fragment_saved_property_map, root, attachToRoot, bindingComponent);
  }

  public static FragmentSavedPropertyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedPropertyMapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding class registered for
    // fragment_saved_property_map and the given view.
    return (FragmentSavedPropertyMapBinding)bind(bindingComponent, view, R.layout.fragment_saved_property_map);
  }
}
