/*
 * Gives typed access to the broker tips carousel layout's pager and page indicator views. It
 * declares no variables, so it serves only as direct access to those two views. Instances come
 * from the inflate overloads, which inflate the layout, or from bind on a view already inflated
 * from it.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.brokertips.list.DynamicHeightViewPager;
import se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator;

public abstract class BrokerTipsCarousellBinding extends ViewDataBinding {
  /**
   * Both view references are final and set once in the constructor.
   */
  @NonNull
  public final DynamicHeightViewPager brokerTipsPager;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the two
   * views.
   */
  public BrokerTipsCarousellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DynamicHeightViewPager brokerTipsPager,
      ViewPagerIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerTipsPager = brokerTipsPager;
    this.pageIndicator = pageIndicator;
  }

  /**
   * Default-component form of the parentless inflate.
   */
  @NonNull
  public static BrokerTipsCarousellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerTipsCarousellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the layout_ attributes on the root element are ignored; prefer the ViewGroup
    // overload when the carousel goes into a container.
    return ViewDataBinding.<BrokerTipsCarousellBinding>inflateInternal(inflater, R.layout.broker_tips_carousell, null, false, _bindingComponent);
  }

  @NonNull
  public static BrokerTipsCarousellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The ViewGroup form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerTipsCarousellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BrokerTipsCarousellBinding>inflateInternal(inflater, R.layout.broker_tips_carousell, root, attachToRoot, _bindingComponent);
  }

  public static BrokerTipsCarousellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokerTipsCarousellBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects a view inflated from broker_tips_carousell and casts the result to this type.
    return (BrokerTipsCarousellBinding)bind(_bindingComponent, view, R.layout.broker_tips_carousell);
  }
}
