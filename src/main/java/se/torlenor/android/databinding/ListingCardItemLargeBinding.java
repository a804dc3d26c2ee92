/*
 * Declares the view handles and two bindable inputs for a large listing card: a listing item and
 * an icon drawable. The static inflate and bind methods create the layout through the data binding
 * library, which returns a concrete subclass that fills these fields in its constructor and
 * implements the two setters. Callers set the listing and the icon, and the subclass then updates
 * the views on its next binding pass.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.domain.models.PropertyListingItem;

public abstract class ListingCardItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brokerLogotype;

  @NonNull
  public final FrameLayout brokerLogotypeFrame;

  @NonNull
  public final MaterialCardView btnSavedListing;

  @NonNull
  public final TextView contextualInfo;

  @NonNull
  public final MaterialButton deactivatedButtonPrimary;

  @NonNull
  public final MaterialButton deactivatedButtonSecondary;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final ImageView isSavedIndicator;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final ConstraintLayout propertyImage;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LabelContainerBinding propertyLabels;

  @NonNull
  public final TextView quaternaryInfo1;

  @NonNull
  public final TextView quaternaryInfo2;

  @NonNull
  public final TextView secondaryInfo;

  @NonNull
  public final TextView stateLabel1;

  @NonNull
  public final TextView stateLabel2;

  @NonNull
  public final TextView stateLabel3;

  @NonNull
  public final TextView tertiaryInfo1;

  @NonNull
  public final TextView tertiaryInfo2;

  @NonNull
  public final ConstraintLayout tertiaryInfo2Layout;

  @NonNull
  public final TextView tertiaryInfo2Supplement;

  @NonNull
  public final TextView tertiaryInfo3;

  @NonNull
  public final Barrier thumbnailBarrier;

  @NonNull
  public final MaterialCardView thumbnailContainerLeft;

  @NonNull
  public final MaterialCardView thumbnailContainerRight;

  @NonNull
  public final Guideline thumbnailGuideline;

  /**
   * Assigning this public field directly stores the icon without setting a dirty bit or scheduling
   * a rebind, unlike setPropertyIcon in the subclass.
   */
  @Bindable
  public Drawable mPropertyIcon;

  /**
   * Listing whose values fill the card's texts, images and visibilities; null is accepted and
   * leaves every derived value at its default.
   */
  @Bindable
  public PropertyListingItem mProperty;

  /**
   * Takes the binding component, the root view and the number of observed local fields, then
   * stores each view handle exactly as passed; the subclass picks them out of its mapped slot
   * array.
   */
  public ListingCardItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brokerLogotype, FrameLayout brokerLogotypeFrame, MaterialCardView btnSavedListing,
      TextView contextualInfo, MaterialButton deactivatedButtonPrimary,
      MaterialButton deactivatedButtonSecondary, MaterialCardView imageContainer,
      Barrier infoBarrier, ImageView isSavedIndicator, TextView primaryTitle,
      ConstraintLayout propertyImage, LabelContainerBinding propertyLabels,
      TextView quaternaryInfo1, TextView quaternaryInfo2, TextView secondaryInfo,
      TextView stateLabel1, TextView stateLabel2, TextView stateLabel3, TextView tertiaryInfo1,
      TextView tertiaryInfo2, ConstraintLayout tertiaryInfo2Layout,
      TextView tertiaryInfo2Supplement, TextView tertiaryInfo3, Barrier thumbnailBarrier,
      MaterialCardView thumbnailContainerLeft, MaterialCardView thumbnailContainerRight,
      Guideline thumbnailGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerLogotype = brokerLogotype;
    this.brokerLogotypeFrame = brokerLogotypeFrame;
    this.btnSavedListing = btnSavedListing;
    this.contextualInfo = contextualInfo;
    this.deactivatedButtonPrimary = deactivatedButtonPrimary;
    this.deactivatedButtonSecondary = deactivatedButtonSecondary;
    this.imageContainer = imageContainer;
    this.infoBarrier = infoBarrier;
    this.isSavedIndicator = isSavedIndicator;
    this.primaryTitle = primaryTitle;
    this.propertyImage = propertyImage;
    this.propertyLabels = propertyLabels;
    this.quaternaryInfo1 = quaternaryInfo1;
    this.quaternaryInfo2 = quaternaryInfo2;
    this.secondaryInfo = secondaryInfo;
    this.stateLabel1 = stateLabel1;
    this.stateLabel2 = stateLabel2;
    this.stateLabel3 = stateLabel3;
    this.tertiaryInfo1 = tertiaryInfo1;
    this.tertiaryInfo2 = tertiaryInfo2;
    this.tertiaryInfo2Layout = tertiaryInfo2Layout;
    this.tertiaryInfo2Supplement = tertiaryInfo2Supplement;
    this.tertiaryInfo3 = tertiaryInfo3;
    this.thumbnailBarrier = thumbnailBarrier;
    this.thumbnailContainerLeft = thumbnailContainerLeft;
    this.thumbnailContainerRight = thumbnailContainerRight;
    this.thumbnailGuideline = thumbnailGuideline;
  }

  /**
   * Implementations store the drawable and request a rebind; the view changes only once the
   * pending bindings run.
   */
  public abstract void setPropertyIcon(@Nullable Drawable propertyIcon);

  /**
   * Returns whatever mPropertyIcon holds, which is null until something sets it.
   */
  @Nullable
  public Drawable getPropertyIcon() {
    return mPropertyIcon;
  }

  /**
   * Same contract as setPropertyIcon, for the listing item.
   */
  public abstract void setProperty(@Nullable PropertyListingItem property);

  @Nullable
  public PropertyListingItem getProperty() {
    return mProperty;
  }

  @NonNull
  public static ListingCardItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and attaches to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one that the non-deprecated overload supplies.
   */
  @NonNull
  @Deprecated
  public static ListingCardItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation goes through the library so that it returns the concrete binding for
    // listing_card_item_large with its views already mapped.
    return ViewDataBinding.<ListingCardItemLargeBinding>inflateInternal(inflater, R.layout.listing_card_item_large, null, false, component);
  }

  @NonNull
  public static ListingCardItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through for layout params and optional attachment, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingCardItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingCardItemLargeBinding>inflateInternal(inflater, R.layout.listing_card_item_large, root, attachToRoot, component);
  }

  @NonNull
  public static ListingCardItemLargeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingCardItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listing_card_item_large.
    return (ListingCardItemLargeBinding)bind(component, view, R.layout.listing_card_item_large);
  }
}
