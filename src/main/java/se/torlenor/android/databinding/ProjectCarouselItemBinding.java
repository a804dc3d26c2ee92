/*
 * Declares the binding type for a project carousel card. It holds eight view references fixed at
 * construction and five bindable strings: area address, broker logo URL, image URL, label and
 * street address. Callers set the strings through the abstract setters and read them back through
 * the getters, which return the stored fields. An implementation turns those values into view
 * updates. All static inflate and bind overloads target R.layout.project_carousel_item, and those
 * without a component use DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;

public abstract class ProjectCarouselItemBinding extends ViewDataBinding {
  /**
   * The view references are assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView brokerLogotype;

  @NonNull
  public final FrameLayout brokerLogotypeFrame;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView projectArea;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final TextView projectStreet;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final ConstraintLayout propertyItem;

  /**
   * Backing fields for the setters below; each stays null until assigned.
   */
  @Bindable
  public String mAreaAddress;

  @Bindable
  public String mBrokerLogoUrl;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mLabel;

  @Bindable
  public String mStreetAddress;

  /**
   * Parameters of the same type (three TextViews, two ImageViews) are told apart only by position.
   * The caller must therefore pass each view in exactly this order.
   */
  public ProjectCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brokerLogotype, FrameLayout brokerLogotypeFrame, MaterialCardView imageContainer,
      TextView projectArea, TextView projectLabel, TextView projectStreet, ImageView propertyImage,
      ConstraintLayout propertyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerLogotype = brokerLogotype;
    this.brokerLogotypeFrame = brokerLogotypeFrame;
    this.imageContainer = imageContainer;
    this.projectArea = projectArea;
    this.projectLabel = projectLabel;
    this.projectStreet = projectStreet;
    this.propertyImage = propertyImage;
    this.propertyItem = propertyItem;
  }

  /**
   * Each setter stores its value and schedules a rebind of the views that depend on it.
   */
  public abstract void setBrokerLogoUrl(@Nullable String brokerLogoUrl);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setLabel(@Nullable String label);

  public abstract void setStreetAddress(@Nullable String streetAddress);

  public abstract void setAreaAddress(@Nullable String areaAddress);

  /**
   * Each getter returns its field as stored, with no copy or default.
   */
  @Nullable
  public String getAreaAddress() {
    return mAreaAddress;
  }

  @Nullable
  public String getBrokerLogoUrl() {
    return mBrokerLogoUrl;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public String getStreetAddress() {
    return mStreetAddress;
  }

  @NonNull
  public static ProjectCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProjectCarouselItemBinding>inflateInternal(inflater, R.layout.project_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectCarouselItemBinding>inflateInternal(inflater, R.layout.project_carousel_item, null, false, component);
  }

  public static ProjectCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout id; the cast expects a view inflated from
    // this layout.
    return (ProjectCarouselItemBinding)bind(component, view, R.layout.project_carousel_item);
  }
}
