/*
 * Binds the container layout that wraps one broker tip item. It exposes the nested item binding
 * and a ConstraintLayout, and declares the same four variables as the item so a caller can set
 * them once on the container. Instances come from the inflate overloads or from bind on an already
 * inflated view. The subclass forwards the stored values to the nested binding when bindings run.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class BrokerTipPropertyListingItemContainerBinding extends ViewDataBinding {
  /**
   * The binding of the included item layout; its views are reached through it, for example
   * brokerTipItem.primaryTitle.
   */
  @NonNull
  public final BrokerTipPropertyListingItemBinding brokerTipItem;

  @NonNull
  public final ConstraintLayout brokerTipItemCenterContainer;

  /**
   * Latest values given to the setters, null until set; the getters and the subclass read them
   * when forwarding to brokerTipItem.
   */
  @Bindable
  public Drawable mPropertyIcon;

  @Bindable
  public String mBrokerAgencyLogoUrl;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mProfileImageUrl;

  /**
   * localFieldCount is the number of observed fields; the subclass passes 1 so the nested binding
   * can report changes up to this one.
   */
  public BrokerTipPropertyListingItemContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrokerTipPropertyListingItemBinding brokerTipItem,
      ConstraintLayout brokerTipItemCenterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerTipItem = brokerTipItem;
    this.brokerTipItemCenterContainer = brokerTipItemCenterContainer;
  }

  public abstract void setPropertyIcon(@Nullable Drawable propertyIcon);

  @Nullable
  public Drawable getPropertyIcon() {
    return mPropertyIcon;
  }

  public abstract void setBrokerAgencyLogoUrl(@Nullable String brokerAgencyLogoUrl);

  @Nullable
  public String getBrokerAgencyLogoUrl() {
    return mBrokerAgencyLogoUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

  @Nullable
  public String getProfileImageUrl() {
    return mProfileImageUrl;
  }

  /**
   * Uses the default binding component; the deprecated overloads take an explicit one.
   */
  @NonNull
  public static BrokerTipPropertyListingItemContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerTipPropertyListingItemContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With no parent, the layout_ attributes on the container's root element are ignored; pass a
    // parent through the ViewGroup overload when placing it in a list.
    return ViewDataBinding.<BrokerTipPropertyListingItemContainerBinding>inflateInternal(inflater, R.layout.broker_tip_property_listing_item_container, null, false, _bindingComponent);
  }

  @NonNull
  public static BrokerTipPropertyListingItemContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerTipPropertyListingItemContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BrokerTipPropertyListingItemContainerBinding>inflateInternal(inflater, R.layout.broker_tip_property_listing_item_container, root, attachToRoot, _bindingComponent);
  }

  public static BrokerTipPropertyListingItemContainerBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokerTipPropertyListingItemContainerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects a view inflated from the container layout and casts the result to this type.
    return (BrokerTipPropertyListingItemContainerBinding)bind(_bindingComponent, view, R.layout.broker_tip_property_listing_item_container);
  }
}
