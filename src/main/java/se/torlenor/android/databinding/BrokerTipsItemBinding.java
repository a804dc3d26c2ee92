/*
 * Declares the broker-tips item's binding: a LinearLayout root, an optional carousel view and a
 * BrokerTipAdapter variable. The constructor fixes the two views. setAdapter is left to the
 * subclass, and getAdapter returns whatever it stored. Each short inflate or bind overload
 * forwards the default component to a deprecated form, which inflates R.layout.broker_tips_item or
 * binds a view of it through ViewDataBinding. Code that uses brokerTipsView must check it for null
 * first.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.brokertips.list.BrokerTipAdapter;
import se.torlenor.android.brokertips.list.BrokerTipsCarousellView;

/**
 * Binding for broker_tips_item. Phones show the tips in a carousel (brokerTipsView), tablets
 * in a list fed by the adapter variable (brokerTipsView is then null).
 */
public abstract class BrokerTipsItemBinding extends ViewDataBinding {
  /**
   * The root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout brokerTipsItem;

  /**
   * Taken from slot 1 and null when the inflated layout has no view with ID broker_tips_view.
   */
  @Nullable
  public final BrokerTipsCarousellView brokerTipsView;

  @Bindable
  public BrokerTipAdapter mAdapter;

  /**
   * The root comes first, then the carousel view, which may be null.
   */
  public BrokerTipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout brokerTipsItem, BrokerTipsCarousellView brokerTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerTipsItem = brokerTipsItem;
    this.brokerTipsView = brokerTipsView;
  }

  /**
   * Implementations store the adapter, mark it dirty, notify BR.adapter and request a rebind.
   */
  public abstract void setAdapter(@Nullable BrokerTipAdapter adapter);

  /**
   * Null until an adapter is set, or after setAdapter(null).
   */
  @Nullable
  public BrokerTipAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static BrokerTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static BrokerTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item joins root or only borrows its layout parameters.
    return ViewDataBinding.<BrokerTipsItemBinding>inflateInternal(inflater, R.layout.broker_tips_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrokerTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrokerTipsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the item is returned detached.
    return ViewDataBinding.<BrokerTipsItemBinding>inflateInternal(inflater, R.layout.broker_tips_item, null, false, component);
  }

  public static BrokerTipsItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated broker_tips_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokerTipsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the layout ID resolves to this binding type.
    return (BrokerTipsItemBinding)bind(component, view, R.layout.broker_tips_item);
  }
}
