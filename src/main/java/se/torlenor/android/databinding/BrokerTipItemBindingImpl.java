/*
 * Fills every view of a broker tip row from one BrokerTip. The title, primary image and logo URL
 * come from the tip itself. The address, price, living area, locations, housing-form icon, broker
 * name and broker photo come from the tip's Property and that property's Broker. setModel or
 * invalidateAll raise a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask, works out every value in one pass when either bit is set, and then writes them all
 * together. Whether the broker has a profile image URL decides the label's background, its start
 * padding and whether the photo is visible.
 */
package se.torlenor.android.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.PropertyListBindingAdaptersKt;
import se.torlenor.android.common.extensions.dtos.BrokerExtensionsKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary;
import se.torlenor.android.core.models.BrokerTip;
import se.torlenor.android.core.models.Property;
import se.torlenor.android.core.network.dtos.Broker;
import se.torlenor.android.domain.dtos.HousingForm;
import se.torlenor.android.domain.dtos.HousingFormEnum;

public class BrokerTipItemBindingImpl extends BrokerTipItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views are found by id alone and have no binding expression. They fill slots 11 to 13
    // of the array and, unlike the bound views, keep their tags.
    sViewsWithIds.put(R.id.broker_logotype_frame, 11);
    sViewsWithIds.put(R.id.image_container, 12);
    sViewsWithIds.put(R.id.broker_tip_title, 13);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // Bit 0: model, bit 1: full rebind, bits 2-5: profile image present or not
  public long mDirtyFlags = -1L;

  public BrokerTipItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: slot 0 is the root, slots 1 to 10 are the bound views and slots 11 to 13 are
    // the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public BrokerTipItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must match the constructor parameter order of BrokerTipItemBinding. For
    // example, slot 10 becomes the broker name text and slot 9 the profile image.
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[13]
            , (MaterialCardView) bindings[12]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
    );
    this.brokerLogotype.setTag(null);
    this.brokerName.setTag(null);
    this.brokerProfileImage.setTag(null);
    this.brokerTipLabel.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryTitle.setTag(null);
    this.propertyImage.setTag(null);
    this.secondaryInfo.setTag(null);
    this.tertiaryInfo1.setTag(null);
    this.tertiaryInfo2.setTag(null);
    this.tertiaryInfo3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit. setModel adds bit 0, and executeBindings handles either bit
      // the same way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 51 is accepted, and it must carry a BrokerTip; a value of any other type fails the
    // cast.
    if (51 == variableId) {
      setModel((BrokerTip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BrokerTip Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrokerTip model = mModel;
    // Only bits 0 and 1 decide whether values are computed. Higher bits in the snapshot do not
    // trigger this block.
    long modelDirtyFlags = dirtyFlags & 0x3L;
    boolean hasProfileImage = false;
    HousingFormEnum housingFormSymbol = null;
    String modelBrokerLogoUrl = null;
    String modelTitle;
    Drawable labelBackground;
    float labelPaddingStart;
    String modelPrimaryImageUrl;
    String propertyLocationsDisplayString;
    String propertyBrokerName;
    String brokerProfileImageUrl;
    String propertyLivingAreaDisplayString;
    String propertyPriceDisplayString;
    Drawable housingFormIcon;
    String propertyAddress;

    if (modelDirtyFlags != 0) {
      // Resources from the root's context are passed in to format the price string.
      Resources resources = getRoot().getContext().getResources();
      Property modelProperty;
      // A null tip is handled like a tip whose fields are all null.
      if (model != null) {
        modelBrokerLogoUrl = model.getBrokerLogoUrl();
        modelProperty = model.getProperty();
        modelTitle = model.getTitle();
        modelPrimaryImageUrl = model.getPrimaryImageUrl();
      } else {
        modelPrimaryImageUrl = null;
        modelBrokerLogoUrl = null;
        modelProperty = null;
        modelTitle = null;
      }

      Broker propertyBroker;
      HousingForm propertyHousingForm;
      // Without a property, every value taken from the property stays null, and so do the broker
      // and the housing form.
      if (modelProperty != null) {
        propertyAddress = modelProperty.getAddress();
        propertyBroker = modelProperty.getBroker();
        propertyHousingForm = modelProperty.getHousingForm();
        propertyPriceDisplayString = modelProperty.getPriceDisplayString(resources);
        propertyLivingAreaDisplayString = modelProperty.getLivingAreaDisplayString();
        propertyLocationsDisplayString = modelProperty.getLocationsDisplayString();
      } else {
        propertyPriceDisplayString = null;
        propertyLocationsDisplayString = null;
        propertyAddress = null;
        propertyBroker = null;
        propertyHousingForm = null;
        propertyLivingAreaDisplayString = null;
      }

      // The photo URL comes from an extension call on the broker, which is made even when the
      // broker is null. Only a non-null result sets hasProfileImage.
      brokerProfileImageUrl = BrokerExtensionsKt.profileImageUrl(propertyBroker);
      propertyBrokerName = propertyBroker != null ? propertyBroker.getName() : null;
      // housingFormSymbol stays null when there is no housing form, and the icon factory is still
      // called with that null.
      if (propertyHousingForm != null) {
        housingFormSymbol = propertyHousingForm.getSymbol();
      }
      if (brokerProfileImageUrl != null) {
        hasProfileImage = true;
      }
      housingFormIcon = PropertyIconDictionary.createSimplifiedHousingFormIcon(getRoot().getContext(), housingFormSymbol);

      if (modelDirtyFlags != 0) {
        if (hasProfileImage) {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }
      }

      // Example: a broker with a profile image URL gets the with-image label background and 0
      // start padding. Without one, the label gets the plain state background and the space_medium
      // dimension as start padding, and the photo is hidden.
      labelBackground = AppCompatResources.getDrawable(brokerTipLabel.getContext(),
          hasProfileImage ? R.drawable.broker_tip_with_image_state_label_background : R.drawable.state_label_background);
      labelPaddingStart = hasProfileImage ? 0.0f : brokerTipLabel.getResources().getDimension(R.dimen.space_medium);
    } else {
      // With neither bit set, the write block below is skipped, so these values are never applied
      // to views.
      propertyBrokerName = null;
      brokerProfileImageUrl = null;
      modelPrimaryImageUrl = null;
      labelBackground = null;
      housingFormIcon = null;
      propertyAddress = null;
      propertyPriceDisplayString = null;
      modelTitle = null;
      propertyLivingAreaDisplayString = null;
      propertyLocationsDisplayString = null;
      labelPaddingStart = 0.0f;
    }

    // Every view is written in the same block, so any change to the tip refreshes the whole row. A
    // missing tip or property reaches the adapters as nulls.
    if ((dirtyFlags & 0x3L) != 0) {
      PropertyListBindingAdaptersKt.visibilityBrokerLogo(this.brokerLogotype, modelBrokerLogoUrl);
      TextViewBindingAdapter.setText(this.brokerName, propertyBrokerName);
      ImageViewBindingAdaptersKt.loadCircularImage(this.brokerProfileImage, brokerProfileImageUrl);
      // Visibility follows the same hasProfileImage flag that chose the label background and
      // padding.
      ViewBindingAdaptersKt.setVisible(this.brokerProfileImage, hasProfileImage);
      ViewBindingAdapter.setBackground(this.brokerTipLabel, labelBackground);
      ViewBindingAdapter.setPaddingStart(this.brokerTipLabel, labelPaddingStart);
      TextViewBindingAdapter.setText(this.primaryTitle, modelTitle);
      ImageViewBindingAdaptersKt.loadImage(this.propertyImage, modelPrimaryImageUrl);
      TextViewBindingAdapter.setDrawableStart(this.secondaryInfo, housingFormIcon);
      TextViewBindingAdapter.setText(this.secondaryInfo, propertyAddress);
      TextViewBindingAdapter.setText(this.tertiaryInfo1, propertyPriceDisplayString);
      TextViewBindingAdapter.setText(this.tertiaryInfo2, propertyLivingAreaDisplayString);
      TextViewBindingAdapter.setText(this.tertiaryInfo3, propertyLocationsDisplayString);
    }
  }
}
