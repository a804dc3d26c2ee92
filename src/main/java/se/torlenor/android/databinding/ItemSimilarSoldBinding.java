/*
 * Holds typed references to the item_similar_sold views, including a nested binding for the
 * included label container. It also carries six bindable inputs: a SoldListingItem and five
 * strings for land, living and supplemental area, rooms and sale date. The getters read the public
 * fields directly, while each setter is abstract so a subclass can store the value and schedule a
 * view refresh. The static factories either inflate item_similar_sold or attach to an existing
 * view; overloads without a component supply DataBindingUtil's default one.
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
import se.torlenor.android.domain.models.SoldListingItem;

public abstract class ItemSimilarSoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView brokerAgency;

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

  @NonNull
  public final Barrier propertyBarrier;

  /**
   * A nested binding for the included label layout rather than a plain view; the subclass forwards
   * invalidation, the lifecycle owner and pending-work checks to it.
   */
  @NonNull
  public final LabelContainerBinding propertyLabels;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView soldDate;

  @NonNull
  public final TextView supplementAreaView;

  @NonNull
  public final TextView title;

  /**
   * The area and room strings are set separately from mSoldProperty. In the subclass they supply
   * only text, while the visibility of the land and living area views follows mSoldProperty.
   */
  @Bindable
  public String mLandArea;

  @Bindable
  public String mLivingArea;

  @Bindable
  public String mNumberOfRooms;

  @Bindable
  public String mSoldAt;

  /**
   * In the subclass this drives the title, area, price, agency, labels and the visibility of the
   * area views. When it is null, all of those derived values stay null.
   */
  @Bindable
  public SoldListingItem mSoldProperty;

  @Bindable
  public String mSupplementalArea;

  public ItemSimilarSoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, TextView brokerAgency, Barrier labelsBarrier, TextView landAreaView,
      TextView livingAreaView, TextView price, TextView priceChangePercent,
      TextView pricePerSquareMeter, Barrier propertyBarrier, LabelContainerBinding propertyLabels,
      TextView rooms, TextView soldDate, TextView supplementAreaView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.brokerAgency = brokerAgency;
    this.labelsBarrier = labelsBarrier;
    this.landAreaView = landAreaView;
    this.livingAreaView = livingAreaView;
    this.price = price;
    this.priceChangePercent = priceChangePercent;
    this.pricePerSquareMeter = pricePerSquareMeter;
    this.propertyBarrier = propertyBarrier;
    this.propertyLabels = propertyLabels;
    this.rooms = rooms;
    this.soldDate = soldDate;
    this.supplementAreaView = supplementAreaView;
    this.title = title;
  }

  public abstract void setLandArea(@Nullable String landArea);

  public abstract void setLivingArea(@Nullable String livingArea);

  public abstract void setNumberOfRooms(@Nullable String numberOfRooms);

  public abstract void setSoldAt(@Nullable String soldAt);

  /**
   * Implementations store the value, set this input's dirty bit and request a rebind, the same
   * contract every other setter here follows.
   */
  public abstract void setSoldProperty(@Nullable SoldListingItem soldProperty);

  public abstract void setSupplementalArea(@Nullable String supplementalArea);

  @Nullable
  public String getLandArea() {
    return mLandArea;
  }

  @Nullable
  public String getLivingArea() {
    return mLivingArea;
  }

  @Nullable
  public String getNumberOfRooms() {
    return mNumberOfRooms;
  }

  @Nullable
  public String getSoldAt() {
    return mSoldAt;
  }

  @Nullable
  public SoldListingItem getSoldProperty() {
    return mSoldProperty;
  }

  @Nullable
  public String getSupplementalArea() {
    return mSupplementalArea;
  }

  @NonNull
  public static ItemSimilarSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimilarSoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimilarSoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimilarSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_sold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSimilarSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_sold, null, false, component);
  }

  @Deprecated
  public static ItemSimilarSoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_similar_sold.
    return (ItemSimilarSoldBinding)bind(component, view, R.layout.item_similar_sold);
  }
}
