/*
 * Binds the property_item_large_center_container layout, exposing its root ConstraintLayout and
 * the nested binding of the included large property item. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view already inflated
 * from the same layout instead of inflating a new one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Declares only the view references, so any binding behaviour comes from the subclass that the
 * framework creates for this layout.
 */
public abstract class PropertyItemLargeCenterContainerBinding extends ViewDataBinding {
  /**
   * Nested binding of the included layout; its views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final PropertyItemLargeBinding propertyItem;

  @NonNull
  public final ConstraintLayout propertyItemContainer;

  public PropertyItemLargeCenterContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PropertyItemLargeBinding propertyItem,
      ConstraintLayout propertyItemContainer) {
    // The local field count tells the base class how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyItem = propertyItem;
    this.propertyItemContainer = propertyItemContainer;
  }

  @NonNull
  public static PropertyItemLargeCenterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemLargeCenterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params
    // and is not attached, so the caller must add it to a container.
    return ViewDataBinding.<PropertyItemLargeCenterContainerBinding>inflateInternal(inflater, R.layout.property_item_large_center_container, null, false, bindingComponent);
  }

  @NonNull
  public static PropertyItemLargeCenterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemLargeCenterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params for the inflated view; the view is also added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<PropertyItemLargeCenterContainerBinding>inflateInternal(inflater, R.layout.property_item_large_center_container, root, attachToRoot, bindingComponent);
  }

  public static PropertyItemLargeCenterContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyItemLargeCenterContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from property_item_large_center_container,
    // since the layout id selects which binding class is built.
    return (PropertyItemLargeCenterContainerBinding)bind(bindingComponent, view, R.layout.property_item_large_center_container);
  }
}
