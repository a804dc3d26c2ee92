/*
 * Declares the binding type for property_section_header_item. It exposes the LinearLayout root, a
 * subheader TextView that callers fill directly, and a bindable title that only the implementation
 * can set. setTitle is abstract because the dirty-flag work lives in the implementation, while
 * getTitle reads the stored field. The static inflate and bind overloads forward to
 * ViewDataBinding with this layout's id, and each short form first fills in DataBindingUtil's
 * default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for property_section_header_item: a title from the title variable and a subheader
 * that the adapter fills.
 */
public abstract class PropertySectionHeaderItemBinding extends ViewDataBinding {
  /**
   * The root, received from the implementation as slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout propertySectionHeaderItem;

  /**
   * Found by its id, not by an expression, so no binding writes to it; code must set its text
   * itself.
   */
  @NonNull
  public final TextView subheader;

  /**
   * Set only through setTitle in the implementation; writing the field directly marks nothing
   * dirty and causes no rebind.
   */
  @Bindable
  public String mTitle;

  /**
   * The views are stored as they are passed in; the implementation supplies slot 0 for the root
   * and slot 2 for subheader.
   */
  public PropertySectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout propertySectionHeaderItem, TextView subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertySectionHeaderItem = propertySectionHeaderItem;
    this.subheader = subheader;
  }

  /**
   * The implementation marks the title dirty, fires a property change and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, which may not be on screen yet if no rebind has
    // run since.
    return mTitle;
  }

  @NonNull
  public static PropertySectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PropertySectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<PropertySectionHeaderItemBinding>inflateInternal(inflater, R.layout.property_section_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static PropertySectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned detached, and the caller adds it.
    return ViewDataBinding.<PropertySectionHeaderItemBinding>inflateInternal(inflater, R.layout.property_section_header_item, null, false, component);
  }

  public static PropertySectionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertySectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view should be this layout's root.
    return (PropertySectionHeaderItemBinding)bind(component, view, R.layout.property_section_header_item);
  }
}
