/*
 * Abstract binding for a row made of a label TextView and a value TextView. It declares no
 * bindable variables, so it only gives typed access to the two views. Every inflate and bind
 * overload ends in ViewDataBinding with the property_info_row layout, using the default component
 * when none is given.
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

public abstract class PropertyInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInfoValue;

  /**
   * With no bindable variables, the local field count passed in is not used by any expression
   * here.
   */
  public PropertyInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoLabel, TextView tvInfoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoValue = tvInfoValue;
  }

  @NonNull
  public static PropertyInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as the two-argument overload passes, returns a row not
    // attached to any parent.
    return ViewDataBinding.<PropertyInfoRowBinding>inflateInternal(inflater, R.layout.property_info_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropertyInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyInfoRowBinding>inflateInternal(inflater, R.layout.property_info_row, null, false, component);
  }

  public static PropertyInfoRowBinding bind(@NonNull View view) {
    // This overload wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for property_info_row is a PropertyInfoRowBinding.
    return (PropertyInfoRowBinding)bind(component, view, R.layout.property_info_row);
  }
}
