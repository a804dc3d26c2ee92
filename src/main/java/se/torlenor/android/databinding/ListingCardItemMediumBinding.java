/*
 * Holds typed references to the views of the listing_card_item_medium layout, plus two bindable
 * inputs, a PropertyListingItem and a Drawable, that a concrete subclass turns into view state.
 * Callers get an instance through inflate, which builds a new view tree, or through bind, which
 * wraps a tree that is already inflated. Both paths end in the data binding library's lookup for
 * this one layout id. The subclass assigns the view fields once, in the constructor, and
 * implements the abstract setters; the getters here only return the last stored values.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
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

import se.torlenor.android.R;
import se.torlenor.android.domain.models.PropertyListingItem;

public abstract class ListingCardItemMediumBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleted;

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
   * A binding for an included layout rather than a plain view, so its own variables, such as its
   * labels, are set through it.
   */
  @NonNull
  public final LabelContainerBinding propertyLabels;

  @NonNull
  public final TextView secondaryInfo;

  @NonNull
  public final TextView stateLabel1;

  @NonNull
  public final TextView stateLabel2;

  @NonNull
  public final TextView tertiaryInfo1;

  @NonNull
  public final TextView tertiaryInfo2;

  @NonNull
  public final TextView tertiaryInfo3;

  /**
   * Last value passed to setProperty, or null until one is set; getProperty returns it unchanged.
   */
  @Bindable
  public PropertyListingItem mProperty;

  @Bindable
  public Drawable mPropertyIcon;

  public ListingCardItemMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleted, MaterialCardView imageContainer, Barrier infoBarrier,
      ImageView isSavedIndicator, TextView primaryTitle, ConstraintLayout propertyImage,
      LabelContainerBinding propertyLabels, TextView secondaryInfo, TextView stateLabel1,
      TextView stateLabel2, TextView tertiaryInfo1, TextView tertiaryInfo2, TextView tertiaryInfo3) {
    // The local field count tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleted = deleted;
    this.imageContainer = imageContainer;
    this.infoBarrier = infoBarrier;
    this.isSavedIndicator = isSavedIndicator;
    this.primaryTitle = primaryTitle;
    this.propertyImage = propertyImage;
    this.propertyLabels = propertyLabels;
    this.secondaryInfo = secondaryInfo;
    this.stateLabel1 = stateLabel1;
    this.stateLabel2 = stateLabel2;
    this.tertiaryInfo1 = tertiaryInfo1;
    this.tertiaryInfo2 = tertiaryInfo2;
    this.tertiaryInfo3 = tertiaryInfo3;
  }

  /**
   * Abstract so that the implementation can mark its dirty state and schedule a rebind along with
   * storing the value.
   */
  public abstract void setProperty(@Nullable PropertyListingItem property);

  @Nullable
  public PropertyListingItem getProperty() {
    return mProperty;
  }

  public abstract void setPropertyIcon(@Nullable Drawable propertyIcon);

  @Nullable
  public Drawable getPropertyIcon() {
    return mPropertyIcon;
  }

  @NonNull
  public static ListingCardItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; attachToRoot has the usual LayoutInflater meaning
    // and adds the new root to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingCardItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingCardItemMediumBinding>inflateInternal(inflater, R.layout.listing_card_item_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ListingCardItemMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingCardItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ListingCardItemMediumBinding>inflateInternal(inflater, R.layout.listing_card_item_medium, null, false, component);
  }

  public static ListingCardItemMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingCardItemMediumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that already has this layout's structure and casts the
    // result to this type.
    return (ListingCardItemMediumBinding)bind(component, view, R.layout.listing_card_item_medium);
  }
}
