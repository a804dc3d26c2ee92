/*
 * Abstract data binding for property_broker_tips_section with two view fields. In each layout
 * variant one of them is null. The phone Impl passes null for brokerTipsList and the tablet Impl
 * passes null for brokerTipsView. The inflate and bind helpers call the library with
 * R.layout.property_broker_tips_section. The overloads without a component use DataBindingUtil's
 * default one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSectionView;

/**
 * Binding for property_broker_tips_section: a carousel on phones (brokerTipsView), a list on
 * tablets (brokerTipsList). The view the layout folder lacks is null.
 */
public abstract class PropertyBrokerTipsSectionBinding extends ViewDataBinding {
  /**
   * Callers must null-check this field, since the phone variant passes null for it.
   */
  @Nullable
  public final RecyclerView brokerTipsList;

  /**
   * Callers must null-check this field, since the tablet variant passes null for it.
   */
  @Nullable
  public final BrokerTipsSectionView brokerTipsView;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The two views
   * arrive already resolved, one of them possibly null.
   */
  public PropertyBrokerTipsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView brokerTipsList, BrokerTipsSectionView brokerTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerTipsList = brokerTipsList;
    this.brokerTipsView = brokerTipsView;
  }

  @NonNull
  public static PropertyBrokerTipsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params. attachToRoot decides whether the section is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PropertyBrokerTipsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id returns whichever Impl fits the layout variant that is picked.
    return ViewDataBinding.<PropertyBrokerTipsSectionBinding>inflateInternal(inflater, R.layout.property_broker_tips_section, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyBrokerTipsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyBrokerTipsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is not attached and gets no parent layout params.
    return ViewDataBinding.<PropertyBrokerTipsSectionBinding>inflateInternal(inflater, R.layout.property_broker_tips_section, null, false, component);
  }

  public static PropertyBrokerTipsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyBrokerTipsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from property_broker_tips_section.
    return (PropertyBrokerTipsSectionBinding)bind(component, view, R.layout.property_broker_tips_section);
  }
}
