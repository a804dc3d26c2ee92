/*
 * Defines the typed handle for the sold-property list footer layout, which exposes a single
 * TextView named info and declares no bindable variables. Its static inflate and bind overloads
 * all end in ViewDataBinding helpers with the sold_property_list_footer layout, filling in
 * DataBindingUtil's default component when none is passed.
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
 * With no variables declared, the only thing a caller can change through this binding is the info
 * view itself.
 */
public abstract class SoldPropertyListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  /**
   * The info view is set once here and is final afterwards.
   */
  public SoldPropertyListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  @NonNull
  public static SoldPropertyListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoldPropertyListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldPropertyListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<SoldPropertyListFooterBinding>inflateInternal(inflater, R.layout.sold_property_list_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SoldPropertyListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoldPropertyListFooterBinding>inflateInternal(inflater, R.layout.sold_property_list_footer, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from sold_property_list_footer and delegates with the default
   * component.
   */
  public static SoldPropertyListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoldPropertyListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the footer layout id, cast here to this
    // type.
    return (SoldPropertyListFooterBinding)bind(component, view, R.layout.sold_property_list_footer);
  }
}
