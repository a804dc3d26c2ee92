/*
 * Abstract binding for the primary-agency layout. It holds the agency image and name views plus
 * two bindable strings, a logo URL and a name, whose setters the concrete binding supplies. The
 * getters return the stored strings. The inflate overloads without a component fall back to the
 * default component, and all of them end in inflateInternal with the broker_profile_primary_agency
 * layout id. bind wraps a view tree that already exists.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class BrokerProfilePrimaryAgencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brokerAgencyImage;

  @NonNull
  public final TextView brokerAgencyName;

  /**
   * Returned by getAgencyLogoUrl and written by the concrete setter.
   */
  @Bindable
  public String mAgencyLogoUrl;

  /**
   * Returned by getAgencyName and written by the concrete setAgencyName.
   */
  @Bindable
  public String mAgencyName;

  public BrokerProfilePrimaryAgencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brokerAgencyImage, TextView brokerAgencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerAgencyImage = brokerAgencyImage;
    this.brokerAgencyName = brokerAgencyName;
  }

  public abstract void setAgencyLogoUrl(@Nullable String agencyLogoUrl);

  @Nullable
  public String getAgencyLogoUrl() {
    return mAgencyLogoUrl;
  }

  public abstract void setAgencyName(@Nullable String agencyName);

  @Nullable
  public String getAgencyName() {
    return mAgencyName;
  }

  @NonNull
  public static BrokerProfilePrimaryAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The one-argument inflate instead passes no
    // parent and attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrokerProfilePrimaryAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerProfilePrimaryAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrokerProfilePrimaryAgencyBinding>inflateInternal(inflater, R.layout.broker_profile_primary_agency, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BrokerProfilePrimaryAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrokerProfilePrimaryAgencyBinding>inflateInternal(inflater, R.layout.broker_profile_primary_agency, root, attachToRoot, component);
  }

  public static BrokerProfilePrimaryAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokerProfilePrimaryAgencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree comes from broker_profile_primary_agency.
    return (BrokerProfilePrimaryAgencyBinding)bind(component, view, R.layout.broker_profile_primary_agency);
  }
}
