/*
 * Binds the property_item_medium layout, which shows a property image, a title, secondary and
 * three tertiary info lines, a state label, a deleted marker and a nested label container. Each
 * bindable variable is a public field read as is by its getter, while every setter is abstract, so
 * storing a value and scheduling a rebind belong to the concrete subclass. All the variables are
 * boxed or reference types, so any of them can be null until set. The static inflate and bind
 * overloads all resolve to R.layout.property_item_medium and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.core.network.dtos.Label;
import se.torlenor.android.domain.models.ListItem;

public abstract class PropertyItemMediumBinding extends ViewDataBinding {
  /**
   * Constraint helper among the views; it is positioned by the layout, not by bound data.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView deleted;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final ConstraintLayout propertyItem;

  /**
   * Nested binding of the included label container, so label views are reached through it.
   */
  @NonNull
  public final LabelContainerBinding propertyLabels;

  @NonNull
  public final TextView secondaryInfo;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView tertiaryInfo1;

  @NonNull
  public final TextView tertiaryInfo2;

  @NonNull
  public final TextView tertiaryInfo3;

  /**
   * Boxed Integer, so null means not set and cannot be unboxed without a check.
   */
  @Bindable
  public Integer mAdapterPosition;

  @Bindable
  public String mAddress;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mInfo1;

  @Bindable
  public String mInfo2;

  @Bindable
  public String mInfo3;

  /**
   * Boxed Boolean flags such as this one default to null, which callers must treat apart from
   * false.
   */
  @Bindable
  public Boolean mIsDeleted;

  @Bindable
  public Boolean mIsRemoved;

  /**
   * Domain list item, kept alongside the separate strings that describe the same property.
   */
  @Bindable
  public ListItem mItem;

  /**
   * Labels are held by reference; getLabels returns exactly the object stored here.
   */
  @Bindable
  public List<Label> mLabels;

  @Bindable
  public String mLocation;

  @Bindable
  public Boolean mShow3DLabel;

  @Bindable
  public Boolean mShowVideoLabel;

  /**
   * Integer rather than int, so a missing icon can be represented by null.
   */
  @Bindable
  public Integer mTypeIcon;

  /**
   * Views arrive already found by the subclass, so the argument order must match the one it passes
   * in.
   */
  public PropertyItemMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView deleted, MaterialCardView imageContainer, TextView primaryTitle,
      ImageView propertyImage, ConstraintLayout propertyItem,
      LabelContainerBinding propertyLabels, TextView secondaryInfo, TextView stateLabel,
      TextView tertiaryInfo1, TextView tertiaryInfo2, TextView tertiaryInfo3) {
    // The base class keeps the component, root view and count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.deleted = deleted;
    this.imageContainer = imageContainer;
    this.primaryTitle = primaryTitle;
    this.propertyImage = propertyImage;
    this.propertyItem = propertyItem;
    this.propertyLabels = propertyLabels;
    this.secondaryInfo = secondaryInfo;
    this.stateLabel = stateLabel;
    this.tertiaryInfo1 = tertiaryInfo1;
    this.tertiaryInfo2 = tertiaryInfo2;
    this.tertiaryInfo3 = tertiaryInfo3;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the views refresh.
   */
  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  /**
   * Getters return the field directly with no defaulting, so they yield null until the matching
   * setter has stored a value.
   */
  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setInfo1(@Nullable String info1);

  @Nullable
  public String getInfo1() {
    return mInfo1;
  }

  public abstract void setInfo2(@Nullable String info2);

  @Nullable
  public String getInfo2() {
    return mInfo2;
  }

  public abstract void setInfo3(@Nullable String info3);

  @Nullable
  public String getInfo3() {
    return mInfo3;
  }

  public abstract void setIsDeleted(@Nullable Boolean isDeleted);

  @Nullable
  public Boolean getIsDeleted() {
    return mIsDeleted;
  }

  public abstract void setIsRemoved(@Nullable Boolean isRemoved);

  @Nullable
  public Boolean getIsRemoved() {
    return mIsRemoved;
  }

  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setLabels(@Nullable List<Label> labels);

  @Nullable
  public List<Label> getLabels() {
    return mLabels;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setShow3DLabel(@Nullable Boolean show3DLabel);

  @Nullable
  public Boolean getShow3DLabel() {
    return mShow3DLabel;
  }

  public abstract void setShowVideoLabel(@Nullable Boolean showVideoLabel);

  @Nullable
  public Boolean getShowVideoLabel() {
    return mShowVideoLabel;
  }

  public abstract void setTypeIcon(@Nullable Integer typeIcon);

  @Nullable
  public Integer getTypeIcon() {
    return mTypeIcon;
  }

  @NonNull
  public static PropertyItemMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no layout params are applied and the caller must attach the
    // root itself.
    return ViewDataBinding.<PropertyItemMediumBinding>inflateInternal(inflater, R.layout.property_item_medium, null, false, bindingComponent);
  }

  @NonNull
  public static PropertyItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<PropertyItemMediumBinding>inflateInternal(inflater, R.layout.property_item_medium, root, attachToRoot, bindingComponent);
  }

  public static PropertyItemMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyItemMediumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for views inflated from property_item_medium, since that layout id
    // selects the binding class.
    return (PropertyItemMediumBinding)bind(bindingComponent, view, R.layout.property_item_medium);
  }
}
