/*
 * Declares the binding type for the product unit header layout: it holds the bindable title string
 * and offers static factories. Every inflate overload ends in inflateInternal with
 * R.layout.product_unit_header_item. Both bind overloads attach to a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil's default one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class ProductUnitHeaderItemBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  public ProductUnitHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the title and schedules the header text to be written on the next
   * binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored title field, which is null until something assigns it.
    return mTitle;
  }

  @NonNull
  public static ProductUnitHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductUnitHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductUnitHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProductUnitHeaderItemBinding>inflateInternal(inflater, R.layout.product_unit_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductUnitHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductUnitHeaderItemBinding>inflateInternal(inflater, R.layout.product_unit_header_item, null, false, component);
  }

  public static ProductUnitHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductUnitHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout id; the cast expects a view inflated from
    // this layout.
    return (ProductUnitHeaderItemBinding)bind(component, view, R.layout.product_unit_header_item);
  }
}
