/*
 * Declares the shared view-holder type for the property info layout: it keeps final references to
 * the layout's buttons, texts and containers, and offers static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.property_info_view. The object returned is one of the layout-variant subclasses, and
 * each subclass fills these fields from its own id-to-slot table. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

public abstract class PropertyInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToBroker;

  @NonNull
  public final MaterialButton btnShowFullText;

  /**
   * Nullable because not every layout variant has this view. The default variant passes null here,
   * while the sw600dp and w480dp variants pass a real LinearLayout, so callers must null-check it.
   */
  @Nullable
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView foreclosureDisclaimer;

  @NonNull
  public final View infoBottomGradient;

  @NonNull
  public final LinearLayout propertyInfoHolder;

  @NonNull
  public final RelativeLayout rlDescriptionHolder;

  /**
   * Stores each view exactly as passed. The subclasses pick the views out of the mapped bindings
   * array and pass zero for _localFieldCount.
   */
  public PropertyInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoToBroker, MaterialButton btnShowFullText, LinearLayout buttonLayout,
      TextView description, TextView foreclosureDisclaimer, View infoBottomGradient,
      LinearLayout propertyInfoHolder, RelativeLayout rlDescriptionHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToBroker = btnGoToBroker;
    this.btnShowFullText = btnShowFullText;
    this.buttonLayout = buttonLayout;
    this.description = description;
    this.foreclosureDisclaimer = foreclosureDisclaimer;
    this.infoBottomGradient = infoBottomGradient;
    this.propertyInfoHolder = propertyInfoHolder;
    this.rlDescriptionHolder = rlDescriptionHolder;
  }

  @NonNull
  public static PropertyInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyInfoViewBinding>inflateInternal(inflater, R.layout.property_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<PropertyInfoViewBinding>inflateInternal(inflater, R.layout.property_info_view, null, false, component);
  }

  public static PropertyInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated property_info_view layout, because the cast relies
    // on bind returning one of this type's variants.
    return (PropertyInfoViewBinding)bind(component, view, R.layout.property_info_view);
  }
}
