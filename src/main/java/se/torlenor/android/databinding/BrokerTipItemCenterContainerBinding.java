/*
 * Declares the container binding for broker_tip_item_center_container. It wraps an included broker
 * tip item binding inside a constraint layout and holds the BrokerTip to pass down to that
 * binding. A subclass implements setModel. The static factories work like the item binding's,
 * inflating or binding against the container layout with either the default component or a given
 * one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.core.models.BrokerTip;

public abstract class BrokerTipItemCenterContainerBinding extends ViewDataBinding {
  /**
   * The nested binding for the included item layout. The container's subclass passes its model
   * down to this binding instead of binding the item views itself.
   */
  @NonNull
  public final BrokerTipItemBinding brokerTipItem;

  @NonNull
  public final ConstraintLayout brokerTipItemCenterContainer;

  /**
   * A bindable model slot, written by the subclass's setModel and returned by getModel.
   */
  @Bindable
  public BrokerTip mModel;

  public BrokerTipItemCenterContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrokerTipItemBinding brokerTipItem,
      ConstraintLayout brokerTipItemCenterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerTipItem = brokerTipItem;
    this.brokerTipItemCenterContainer = brokerTipItemCenterContainer;
  }

  public abstract void setModel(@Nullable BrokerTip model);

  @Nullable
  public BrokerTip getModel() {
    return mModel;
  }

  @NonNull
  public static BrokerTipItemCenterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrokerTipItemCenterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BrokerTipItemCenterContainerBinding bind(@NonNull View view) {
    // Binds to an existing view of the container layout through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrokerTipItemCenterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrokerTipItemCenterContainerBinding>inflateInternal(inflater, R.layout.broker_tip_item_center_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrokerTipItemCenterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrokerTipItemCenterContainerBinding>inflateInternal(inflater, R.layout.broker_tip_item_center_container, null, false, component);
  }

  @Deprecated
  public static BrokerTipItemCenterContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BrokerTipItemCenterContainerBinding)bind(component, view, R.layout.broker_tip_item_center_container);
  }
}
