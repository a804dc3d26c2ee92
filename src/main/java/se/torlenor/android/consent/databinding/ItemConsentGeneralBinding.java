/*
 * Declares the abstract binding for the general consent item layout, holding its link and text
 * views. The static inflate and bind factories either take a binding component or fall back to
 * DataBindingUtil's default component. All of them end in ViewDataBinding calls keyed on
 * R.layout.item_consent_general, which return the layout's binding instance.
 */
package se.torlenor.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.consent.R;

public abstract class ItemConsentGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView link;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields. The two views
   * are fixed for the life of the binding.
   */
  public ItemConsentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView link, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = link;
    this.text = text;
  }

  @NonNull
  public static ItemConsentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemConsentGeneralBinding>inflateInternal(inflater, R.layout.item_consent_general, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConsentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view is left unattached, and parent layout parameters are not
    // applied.
    return ViewDataBinding.<ItemConsentGeneralBinding>inflateInternal(inflater, R.layout.item_consent_general, null, false, component);
  }

  public static ItemConsentGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemConsentGeneralBinding)bind(component, view, R.layout.item_consent_general);
  }
}
