/*
 * Gives typed access to the views of the broker tip property listing item layout as final fields,
 * along with four bindable variables: a property icon drawable and three image URLs. A concrete
 * subclass implements the setters. Callers get an instance from an inflate overload, which
 * inflates the layout and builds the binding, or from bind for a view already inflated from that
 * layout. The getters only return the last stored value. Pushing the values into the views happens
 * in the subclass when its bindings run.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;

public abstract class BrokerTipPropertyListingItemBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and never reassigned, so it stays tied
   * to the views inflated with this binding.
   */
  @NonNull
  public final ImageView brokerLogotype;

  @NonNull
  public final FrameLayout brokerLogotypeFrame;

  @NonNull
  public final TextView brokerName;

  @NonNull
  public final ImageView brokerProfileImage;

  @NonNull
  public final ConstraintLayout brokerTipItem;

  @NonNull
  public final ConstraintLayout brokerTipLabel;

  @NonNull
  public final TextView brokerTipTitle;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final TextView secondaryInfo;

  @NonNull
  public final TextView tertiaryInfo1;

  @NonNull
  public final TextView tertiaryInfo2;

  @NonNull
  public final TextView tertiaryInfo3;

  /**
   * Each variable field holds the latest value passed to its setter and stays null until a setter
   * runs; the getters below read these fields directly.
   */
  @Bindable
  public Drawable mPropertyIcon;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mBrokerAgencyLogoUrl;

  @Bindable
  public String mProfileImageUrl;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores the views in parameter order, so callers must pass them in exactly that order.
   */
  public BrokerTipPropertyListingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brokerLogotype, FrameLayout brokerLogotypeFrame,
      TextView brokerName, ImageView brokerProfileImage, ConstraintLayout brokerTipItem,
      ConstraintLayout brokerTipLabel, TextView brokerTipTitle, MaterialCardView imageContainer,
      TextView primaryTitle, ImageView propertyImage, TextView secondaryInfo,
      TextView tertiaryInfo1, TextView tertiaryInfo2, TextView tertiaryInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerLogotype = brokerLogotype;
    this.brokerLogotypeFrame = brokerLogotypeFrame;
    this.brokerName = brokerName;
    this.brokerProfileImage = brokerProfileImage;
    this.brokerTipItem = brokerTipItem;
    this.brokerTipLabel = brokerTipLabel;
    this.brokerTipTitle = brokerTipTitle;
    this.imageContainer = imageContainer;
    this.primaryTitle = primaryTitle;
    this.propertyImage = propertyImage;
    this.secondaryInfo = secondaryInfo;
    this.tertiaryInfo1 = tertiaryInfo1;
    this.tertiaryInfo2 = tertiaryInfo2;
    this.tertiaryInfo3 = tertiaryInfo3;
  }

  /**
   * The subclass implements each setter: it stores the value, marks it dirty and schedules a
   * rebind, so the views change only on the next binding pass.
   */
  public abstract void setPropertyIcon(@Nullable Drawable propertyIcon);

  @Nullable
  public Drawable getPropertyIcon() {
    return mPropertyIcon;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setBrokerAgencyLogoUrl(@Nullable String brokerAgencyLogoUrl);

  @Nullable
  public String getBrokerAgencyLogoUrl() {
    return mBrokerAgencyLogoUrl;
  }

  public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

  @Nullable
  public String getProfileImageUrl() {
    return mProfileImageUrl;
  }

  /**
   * This form uses the process-wide default binding component.
   */
  @NonNull
  public static BrokerTipPropertyListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerTipPropertyListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the layout_ attributes on the layout's root element are ignored; use the
    // ViewGroup overload when the item is placed inside a container.
    return ViewDataBinding.<BrokerTipPropertyListingItemBinding>inflateInternal(inflater, R.layout.broker_tip_property_listing_item, null, false, _bindingComponent);
  }

  @NonNull
  public static BrokerTipPropertyListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerTipPropertyListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<BrokerTipPropertyListingItemBinding>inflateInternal(inflater, R.layout.broker_tip_property_listing_item, root, attachToRoot, _bindingComponent);
  }

  public static BrokerTipPropertyListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokerTipPropertyListingItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects a view inflated from broker_tip_property_listing_item and casts the resulting
    // binding to this type.
    return (BrokerTipPropertyListingItemBinding)bind(_bindingComponent, view, R.layout.broker_tip_property_listing_item);
  }
}
