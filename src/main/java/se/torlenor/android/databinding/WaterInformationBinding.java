/*
 * Holds the single text view of the water_information layout and offers the inflate and bind entry
 * points for that layout. The overloads without a component use the default component and delegate
 * to the deprecated ones, which reach ViewDataBinding.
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

public abstract class WaterInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView hemwetDisclaimer;

  /**
   * The local field count goes to the base class; this binding stores only the disclaimer view
   * itself.
   */
  public WaterInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hemwetDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hemwetDisclaimer = hemwetDisclaimer;
  }

  @NonNull
  public static WaterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WaterInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload always produces this layout.
    return ViewDataBinding.<WaterInformationBinding>inflateInternal(inflater, R.layout.water_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WaterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view is returned unattached.
    return ViewDataBinding.<WaterInformationBinding>inflateInternal(inflater, R.layout.water_information, null, false, component);
  }

  @Deprecated
  public static WaterInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from water_information.
    return (WaterInformationBinding)bind(component, view, R.layout.water_information);
  }
}
