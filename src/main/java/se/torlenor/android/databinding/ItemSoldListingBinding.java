/*
 * Holds typed references to the views of the sold-listing item layout and the six values bound
 * into it, and offers static entry points that either inflate that layout or attach to an already
 * inflated view. The setters are abstract, so a subclass decides how a new value reaches the
 * views. The getters only return what the last setter call stored in the matching m-prefixed
 * field. Callers get an instance through inflate or bind, then set values, and the framework
 * applies them to the views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.domain.models.SoldListingItem;

/**
 * Views arrive once through the constructor and live in final fields, so they cannot be swapped
 * later; only the bindable values change.
 */
public abstract class ItemSoldListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView brokerAgency;

  @NonNull
  public final ImageView brokerLogotype;

  @NonNull
  public final TextView contextualInfoView;

  /**
   * Nullable like the three guidelines and propertyBarrier: a subclass may pass null for these, so
   * any code reading them must check first.
   */
  @Nullable
  public final View dividerLine;

  @Nullable
  public final Guideline endGuideline;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final TextView landAreaView;

  @NonNull
  public final TextView livingAreaView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChangePercent;

  @NonNull
  public final TextView pricePerSquareMeter;

  @Nullable
  public final Barrier propertyBarrier;

  @Nullable
  public final Guideline propertyGuideline;

  /**
   * A binding of an included layout rather than a plain view; its own root view is reached through
   * getRoot.
   */
  @NonNull
  public final LabelContainerBinding propertyLabels;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView soldDate;

  @NonNull
  public final Space spaceBrokerLogo;

  @NonNull
  public final Space spaceLabels;

  @Nullable
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  /**
   * These public fields are written by the subclass setters; assigning one directly skips the
   * setter, so that write alone triggers no view update.
   */
  @Bindable
  public String mContextualInfo;

  @Bindable
  public String mLandArea;

  @Bindable
  public String mLivingArea;

  @Bindable
  public String mNumberOfRooms;

  @Bindable
  public SoldListingItem mSoldProperty;

  @Bindable
  public String mSoldAt;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields to reserve; every
   * other argument is stored exactly as given, nulls included.
   */
  public ItemSoldListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, TextView brokerAgency, ImageView brokerLogotype, TextView contextualInfoView,
      View dividerLine, Guideline endGuideline, Barrier labelsBarrier, TextView landAreaView,
      TextView livingAreaView, TextView price, TextView priceChangePercent,
      TextView pricePerSquareMeter, Barrier propertyBarrier, Guideline propertyGuideline,
      LabelContainerBinding propertyLabels, TextView rooms, TextView soldDate, Space spaceBrokerLogo,
      Space spaceLabels, Guideline startGuideline, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.brokerAgency = brokerAgency;
    this.brokerLogotype = brokerLogotype;
    this.contextualInfoView = contextualInfoView;
    this.dividerLine = dividerLine;
    this.endGuideline = endGuideline;
    this.labelsBarrier = labelsBarrier;
    this.landAreaView = landAreaView;
    this.livingAreaView = livingAreaView;
    this.price = price;
    this.priceChangePercent = priceChangePercent;
    this.pricePerSquareMeter = pricePerSquareMeter;
    this.propertyBarrier = propertyBarrier;
    this.propertyGuideline = propertyGuideline;
    this.propertyLabels = propertyLabels;
    this.rooms = rooms;
    this.soldDate = soldDate;
    this.spaceBrokerLogo = spaceBrokerLogo;
    this.spaceLabels = spaceLabels;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  public abstract void setContextualInfo(@Nullable String contextualInfo);

  /**
   * Returns the stored field, not anything read back from the view.
   */
  @Nullable
  public String getContextualInfo() {
    return mContextualInfo;
  }

  public abstract void setLandArea(@Nullable String landArea);

  @Nullable
  public String getLandArea() {
    return mLandArea;
  }

  public abstract void setLivingArea(@Nullable String livingArea);

  @Nullable
  public String getLivingArea() {
    return mLivingArea;
  }

  public abstract void setNumberOfRooms(@Nullable String numberOfRooms);

  @Nullable
  public String getNumberOfRooms() {
    return mNumberOfRooms;
  }

  public abstract void setSoldProperty(@Nullable SoldListingItem soldProperty);

  @Nullable
  public SoldListingItem getSoldProperty() {
    return mSoldProperty;
  }

  public abstract void setSoldAt(@Nullable String soldAt);

  @Nullable
  public String getSoldAt() {
    return mSoldAt;
  }

  /**
   * Inflates with no parent and no attach, using the default binding component.
   */
  @NonNull
  public static ItemSoldListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoldListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_sold_listing with the given component and returns the
    // binding mapped to that layout, typed as this class.
    return ViewDataBinding.<ItemSoldListingBinding>inflateInternal(inflater, R.layout.item_sold_listing, null, false, component);
  }

  @NonNull
  public static ItemSoldListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the view to root at once, while false lets
    // root only supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoldListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoldListingBinding>inflateInternal(inflater, R.layout.item_sold_listing, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemSoldListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoldListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sold_listing, the layout id passed to the
    // lookup.
    return (ItemSoldListingBinding)bind(component, view, R.layout.item_sold_listing);
  }
}
