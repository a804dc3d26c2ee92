/*
 * Declares the binding type for the large property list item layout. It holds final references to
 * the layout's image cards, labels, info texts, state labels and two deactivated-item buttons,
 * plus nine @Bindable variables: the displayed PropertyItem, click listeners, button types, list
 * position and two Boolean display switches. Views are fixed at construction. Variables live in
 * the m-prefixed fields, are read through plain getters and are written only through abstract
 * setters, so what a setter triggers is up to the concrete subclass. Static inflate and bind
 * factories tie instances to R.layout.property_item_large, and the overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package se.torlenor.android.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.property.list.favorite.FavoriteItemClick;
import se.torlenor.android.property.list.listener.DeactivatedListItemButtonType;
import se.torlenor.android.property.list.listener.OnDeactivatedListItemButtonClickListener;

public abstract class PropertyItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brokerLogotype;

  @NonNull
  public final FrameLayout brokerLogotypeFrame;

  @NonNull
  public final TextView contextualInfo;

  @NonNull
  public final MaterialButton deactivatedButtonPrimary;

  @NonNull
  public final MaterialButton deactivatedButtonSecondary;

  @NonNull
  public final TextView deleted;

  @NonNull
  public final MaterialCardView imageContainer;

  /**
   * A ConstraintLayout Barrier positions itself against the furthest edge of the views it
   * references; it is held here like any other view.
   */
  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final ImageView isSavedIndicator;

  @NonNull
  public final MaterialCardView isSavedIndicatorCard;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final ConstraintLayout propertyImage;

  @NonNull
  public final MaterialCardView propertyImageThumbnailContainer1;

  @NonNull
  public final MaterialCardView propertyImageThumbnailContainer2;

  @NonNull
  public final ConstraintLayout propertyItem;

  @NonNull
  public final ConstraintLayout propertyItemRemoveButtonContainer;

  /**
   * This is the binding of an included label layout rather than a plain view, so its own views are
   * reached through this nested object.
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
  public final TextView tertiaryInfo3;

  @NonNull
  public final TextView tertiaryInfoSupplementalArea;

  /**
   * All variable fields are reference types, including the boxed Integer and Boolean, so each
   * starts as null, and nothing in this class writes them.
   */
  @Bindable
  public Integer mAdapterPosition;

  /**
   * Boxed, so null is distinct from false; any code that unboxes it must handle null first.
   */
  @Bindable
  public Boolean mIsTablet;

  @Bindable
  public ItemClickListener mItemClickListener;

  @Bindable
  public FavoriteItemClick mItemFavoriteClickListener;

  @Bindable
  public OnDeactivatedListItemButtonClickListener mOnButtonClickListener;

  /**
   * The primary and secondary button types are stored in separate fields but share one type.
   */
  @Bindable
  public DeactivatedListItemButtonType mPrimaryButtonType;

  @Bindable
  public PropertyItem mProperty;

  @Bindable
  public Boolean mPropertyThumbnailsEnabled;

  @Bindable
  public DeactivatedListItemButtonType mSecondaryButtonType;

  /**
   * Each view parameter is stored unchanged in the field of the same name. _localFieldCount is
   * passed up to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public PropertyItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brokerLogotype, FrameLayout brokerLogotypeFrame, TextView contextualInfo,
      MaterialButton deactivatedButtonPrimary, MaterialButton deactivatedButtonSecondary,
      TextView deleted, MaterialCardView imageContainer, Barrier infoBarrier,
      ImageView isSavedIndicator, MaterialCardView isSavedIndicatorCard, TextView primaryTitle,
      ConstraintLayout propertyImage, MaterialCardView propertyImageThumbnailContainer1,
      MaterialCardView propertyImageThumbnailContainer2, ConstraintLayout propertyItem,
      ConstraintLayout propertyItemRemoveButtonContainer, LabelContainerBinding propertyLabels,
      TextView quaternaryInfo1, TextView quaternaryInfo2, TextView secondaryInfo,
      TextView stateLabel1, TextView stateLabel2, TextView stateLabel3, TextView tertiaryInfo1,
      TextView tertiaryInfo2, ConstraintLayout tertiaryInfo2Layout, TextView tertiaryInfo3,
      TextView tertiaryInfoSupplementalArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerLogotype = brokerLogotype;
    this.brokerLogotypeFrame = brokerLogotypeFrame;
    this.contextualInfo = contextualInfo;
    this.deactivatedButtonPrimary = deactivatedButtonPrimary;
    this.deactivatedButtonSecondary = deactivatedButtonSecondary;
    this.deleted = deleted;
    this.imageContainer = imageContainer;
    this.infoBarrier = infoBarrier;
    this.isSavedIndicator = isSavedIndicator;
    this.isSavedIndicatorCard = isSavedIndicatorCard;
    this.primaryTitle = primaryTitle;
    this.propertyImage = propertyImage;
    this.propertyImageThumbnailContainer1 = propertyImageThumbnailContainer1;
    this.propertyImageThumbnailContainer2 = propertyImageThumbnailContainer2;
    this.propertyItem = propertyItem;
    this.propertyItemRemoveButtonContainer = propertyItemRemoveButtonContainer;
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
    this.tertiaryInfo3 = tertiaryInfo3;
    this.tertiaryInfoSupplementalArea = tertiaryInfoSupplementalArea;
  }

  /**
   * Inflates under the given parent using the default binding component. With attachToRoot false,
   * the parent only supplies layout parameters.
   */
  @NonNull
  public static PropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.property_item_large and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<PropertyItemLargeBinding>inflateInternal(inflater, R.layout.property_item_large, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout parameters and is not
    // attached; the caller must add it to a hierarchy.
    return ViewDataBinding.<PropertyItemLargeBinding>inflateInternal(inflater, R.layout.property_item_large, null, false, component);
  }

  public static PropertyItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a property_item_large layout, since the result is
    // cast to this type.
    return (PropertyItemLargeBinding)bind(component, view, R.layout.property_item_large);
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and whether views are
   * rebound; getAdapterPosition only reads mAdapterPosition.
   */
  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setIsTablet(@Nullable Boolean isTablet);

  @Nullable
  public Boolean getIsTablet() {
    return mIsTablet;
  }

  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setItemFavoriteClickListener(
      @Nullable FavoriteItemClick itemFavoriteClickListener);

  @Nullable
  public FavoriteItemClick getItemFavoriteClickListener() {
    return mItemFavoriteClickListener;
  }

  public abstract void setOnButtonClickListener(
      @Nullable OnDeactivatedListItemButtonClickListener onButtonClickListener);

  @Nullable
  public OnDeactivatedListItemButtonClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  public abstract void setPrimaryButtonType(
      @Nullable DeactivatedListItemButtonType primaryButtonType);

  @Nullable
  public DeactivatedListItemButtonType getPrimaryButtonType() {
    return mPrimaryButtonType;
  }

  /**
   * getProperty returns mProperty directly, so it reflects only what a setter implementation has
   * stored there, or null before that.
   */
  public abstract void setProperty(@Nullable PropertyItem property);

  @Nullable
  public PropertyItem getProperty() {
    return mProperty;
  }

  public abstract void setPropertyThumbnailsEnabled(
      @Nullable Boolean propertyThumbnailsEnabled);

  @Nullable
  public Boolean getPropertyThumbnailsEnabled() {
    return mPropertyThumbnailsEnabled;
  }

  public abstract void setSecondaryButtonType(
      @Nullable DeactivatedListItemButtonType secondaryButtonType);

  /**
   * Like the other getters, this returns the stored field with no copy or default value, so
   * callers must accept null.
   */
  @Nullable
  public DeactivatedListItemButtonType getSecondaryButtonType() {
    return mSecondaryButtonType;
  }
}
