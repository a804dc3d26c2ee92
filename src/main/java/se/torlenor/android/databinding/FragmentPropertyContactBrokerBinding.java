/*
 * Declares the binding for the contact-broker layout. It exposes the included broker card binding
 * and the text view, and holds the view model that a subclass pushes into them through
 * setViewModel. Static factories inflate or bind R.layout.fragment_property_contact_broker.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel;

public abstract class FragmentPropertyContactBrokerBinding extends ViewDataBinding {
  @NonNull
  public final BrokerCardBinding brokerCardView;

  @NonNull
  public final TextView wantToKnowMoreText;

  @Bindable
  public PropertyContactBrokerViewModel mViewModel;

  public FragmentPropertyContactBrokerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrokerCardBinding brokerCardView, TextView wantToKnowMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerCardView = brokerCardView;
    this.wantToKnowMoreText = wantToKnowMoreText;
  }

  public abstract void setViewModel(@Nullable PropertyContactBrokerViewModel viewModel);

  @Nullable
  public PropertyContactBrokerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; the overloads below inflate the layout directly, and
   * the one without a parent never attaches the result.
   */
  @NonNull
  public static FragmentPropertyContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyContactBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static FragmentPropertyContactBrokerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyContactBrokerBinding>inflateInternal(inflater, R.layout.fragment_property_contact_broker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyContactBrokerBinding>inflateInternal(inflater, R.layout.fragment_property_contact_broker, null, false, component);
  }

  @Deprecated
  public static FragmentPropertyContactBrokerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPropertyContactBrokerBinding)bind(component, view, R.layout.fragment_property_contact_broker);
  }
}
