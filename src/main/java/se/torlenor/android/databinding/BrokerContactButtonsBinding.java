/*
 * Abstract binding for the contact-buttons layout. It holds the three buttons and the model, and
 * leaves setModel to the concrete binding. The inflate variants without a component take the
 * default component from DataBindingUtil, and all of them end in inflateInternal with the
 * broker_contact_buttons layout id. bind wraps a view tree that already exists.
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

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.brokercontact.BrokerContactViewModel;

public abstract class BrokerContactButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton smsButton;

  /**
   * Returned by getModel and written by the concrete setModel, which also marks the binding dirty.
   */
  @Bindable
  public BrokerContactViewModel mModel;

  public BrokerContactButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton callButton, MaterialButton emailButton, MaterialButton smsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.smsButton = smsButton;
  }

  public abstract void setModel(@Nullable BrokerContactViewModel model);

  @Nullable
  public BrokerContactViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static BrokerContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. The one-argument inflate instead passes no parent and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrokerContactButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrokerContactButtonsBinding>inflateInternal(inflater, R.layout.broker_contact_buttons, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BrokerContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrokerContactButtonsBinding>inflateInternal(inflater, R.layout.broker_contact_buttons, root, attachToRoot, component);
  }

  public static BrokerContactButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokerContactButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from broker_contact_buttons.
    return (BrokerContactButtonsBinding)bind(component, view, R.layout.broker_contact_buttons);
  }
}
