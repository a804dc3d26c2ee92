/*
 * Defines the typed handle for the large sold-property list item: fixed references to its text
 * views, two barriers and the included label container, plus three bindable variables for adapter
 * position, sold property and click listener. The setters are abstract, so a subclass decides how
 * setting a variable schedules a redraw, while the getters only return the stored field. Every
 * static inflate and bind overload ends in a ViewDataBinding helper with the
 * sold_property_item_large layout, and uses DataBindingUtil's default component when none is
 * given.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.core.models.SoldPropertyItem;

/**
 * Views are handed in once through the constructor and are final, so a binding instance stays tied
 * to one inflated item view for its whole life.
 */
public abstract class SoldPropertyItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView brokerAgency;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final TextView landArea;

  @NonNull
  public final TextView livingArea;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChangePercent;

  @NonNull
  public final TextView pricePerSquareMeter;

  @NonNull
  public final Barrier propertyBarrier;

  /**
   * The included label layout has its own binding, with its own variables and pending bindings,
   * rather than a plain view.
   */
  @NonNull
  public final LabelContainerBinding propertyLabels;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView soldDate;

  @NonNull
  public final TextView supplementArea;

  @NonNull
  public final TextView title;

  /**
   * Boxed and nullable, so a binding with no position set holds null rather than zero.
   */
  @Bindable
  public Integer mAdapterPosition;

  @Bindable
  public SoldPropertyItem mSoldProperty;

  @Bindable
  public ItemClickListener mItemClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * base class tracks for this binding.
   */
  public SoldPropertyItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, TextView brokerAgency, Barrier labelsBarrier, TextView landArea,
      TextView livingArea, TextView price, TextView priceChangePercent,
      TextView pricePerSquareMeter, Barrier propertyBarrier, LabelContainerBinding propertyLabels,
      TextView rooms, TextView soldDate, TextView supplementArea, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.brokerAgency = brokerAgency;
    this.labelsBarrier = labelsBarrier;
    this.landArea = landArea;
    this.livingArea = livingArea;
    this.price = price;
    this.priceChangePercent = priceChangePercent;
    this.pricePerSquareMeter = pricePerSquareMeter;
    this.propertyBarrier = propertyBarrier;
    this.propertyLabels = propertyLabels;
    this.rooms = rooms;
    this.soldDate = soldDate;
    this.supplementArea = supplementArea;
    this.title = title;
  }

  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setSoldProperty(@Nullable SoldPropertyItem soldProperty);

  @Nullable
  public SoldPropertyItem getSoldProperty() {
    return mSoldProperty;
  }

  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static SoldPropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then takes the four-argument path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoldPropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldPropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the layout's root parameters are not resolved against
    // any parent.
    return ViewDataBinding.<SoldPropertyItemLargeBinding>inflateInternal(inflater, R.layout.sold_property_item_large, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SoldPropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the binding for the item
    // layout is what comes back.
    return ViewDataBinding.<SoldPropertyItemLargeBinding>inflateInternal(inflater, R.layout.sold_property_item_large, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from sold_property_item_large; the default component is
   * filled in before delegating.
   */
  public static SoldPropertyItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoldPropertyItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, which is cast to this
    // type here.
    return (SoldPropertyItemLargeBinding)bind(component, view, R.layout.sold_property_item_large);
  }
}
