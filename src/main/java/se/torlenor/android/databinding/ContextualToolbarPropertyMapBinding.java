/*
 * Exposes the three text buttons of the contextual_toolbar_property_map layout as final fields and
 * offers static ways to get a binding, either by inflating that layout or by attaching to a view
 * that already holds it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated counterpart, and only those counterparts call
 * into ViewDataBinding. The fields are set once, by the constructor, which
 * ContextualToolbarPropertyMapBindingImpl calls with views taken from the inflated hierarchy.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * A view that shows available options availabe when the PropertyMap is open
 *
 */
public abstract class ContextualToolbarPropertyMapBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnChangeToList;

  @NonNull
  public final TextView btnDrawState;

  @NonNull
  public final TextView btnMapSaveSearch;

  public ContextualToolbarPropertyMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChangeToList, TextView btnDrawState,
      TextView btnMapSaveSearch) {
    // The local field count tells the base class how many observable fields it tracks, and the
    // Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeToList = btnChangeToList;
    this.btnDrawState = btnDrawState;
    this.btnMapSaveSearch = btnMapSaveSearch;
  }

  @NonNull
  public static ContextualToolbarPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualToolbarPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it there only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<ContextualToolbarPropertyMapBinding>inflateInternal(inflater, R.layout.contextual_toolbar_property_map, root, attachToRoot, component);
  }

  @NonNull
  public static ContextualToolbarPropertyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualToolbarPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is neither attached nor given layout params from a
    // parent, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ContextualToolbarPropertyMapBinding>inflateInternal(inflater, R.layout.contextual_toolbar_property_map, null, false, component);
  }

  public static ContextualToolbarPropertyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextualToolbarPropertyMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id on the given view, and the cast narrows
    // its general return type.
    return (ContextualToolbarPropertyMapBinding)bind(component, view, R.layout.contextual_toolbar_property_map);
  }
}
