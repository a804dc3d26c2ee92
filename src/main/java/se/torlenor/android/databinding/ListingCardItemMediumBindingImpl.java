/*
 * Turns a PropertyListingItem and an icon Drawable into the state of a medium listing card, and
 * passes labels and badge flags to two included layouts. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under
 * the object lock and rewrites only the views whose inputs changed. The bits in use are 0x1 for
 * the label container, 0x2 for the icon, 0x4 for the property and 0x8 for a full invalidation.
 * Nested bindings share the lifecycle owner and are executed in the same pass.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.core.network.dtos.Label;
import se.torlenor.android.domain.models.PropertyListingItem;

public class ListingCardItemMediumBindingImpl extends ListingCardItemMediumBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are seventeen binding slots: the root (slot 0) includes label_container into slot 11,
    // and the view in slot 1 includes label_icons_container into slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"label_container"},
        new int[] {11},
        new int[] { R.layout.label_container});
    sIncludes.setIncludes(1, 
        new String[] {"label_icons_container"},
        new int[] {10},
        new int[] { R.layout.label_icons_container});
    // Views that are found by id land in slots 12 to 16, which the constructor casts to the
    // matching fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_container, 12);
    sViewsWithIds.put(R.id.property_image, 13);
    sViewsWithIds.put(R.id.state_label_2, 14);
    sViewsWithIds.put(R.id.state_label_1, 15);
    sViewsWithIds.put(R.id.info_barrier, 16);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ConstraintLayout mboundView1;
  @Nullable
  public final LabelIconsContainerBinding mboundView10;
  @NonNull
  public final ImageView mboundView2;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x8.
   */
  public long mDirtyFlags = -1L;

  public ListingCardItemMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public ListingCardItemMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes here must agree with sIncludes and sViewsWithIds. The value 1 reserves one
    // observed local field, which onFieldChange handles as propertyLabels.
    super(bindingComponent, root, 1
        , (TextView) bindings[9]
        , (MaterialCardView) bindings[12]
        , (Barrier) bindings[16]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[13]
        , (LabelContainerBinding) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.deleted.setTag(null);
    this.isSavedIndicator.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LabelIconsContainerBinding) bindings[10];
    // Registers each included binding as contained by this one.
    setContainedBinding(this.mboundView10);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.primaryTitle.setTag(null);
    setContainedBinding(this.propertyLabels);
    this.secondaryInfo.setTag(null);
    this.tertiaryInfo1.setTag(null);
    this.tertiaryInfo2.setTag(null);
    this.tertiaryInfo3.setTag(null);
    // Stores this binding on the root view so that later bind calls on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 alone already selects every group of views in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    mboundView10.invalidateAll();
    propertyLabels.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has any dirty bit or if either included binding still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView10.hasPendingBindings()) {
      return true;
    }
    if (propertyLabels.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 68 is the one setProperty announces and 69 the one setPropertyIcon announces. Any other
    // id is reported as not set, and a value of the wrong type fails the cast.
    if (69 == variableId) {
      setPropertyIcon((Drawable) variable);
    }
    else if (68 == variableId) {
      setProperty((PropertyListingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both included bindings so they observe under the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
    propertyLabels.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setProperty(@Nullable PropertyListingItem Property) {
    this.mProperty = Property;
    synchronized(this) {
      // Bit 0x4 later selects the text, visibility, image and label updates. The lock keeps this
      // update from racing with executeBindings, which reads and clears the flags.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setPropertyIcon(@Nullable Drawable PropertyIcon) {
    this.mPropertyIcon = PropertyIcon;
    synchronized(this) {
      // Bit 0x2 only refreshes the start drawable of secondaryInfo.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePropertyLabels((LabelContainerBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePropertyLabels(LabelContainerBinding PropertyLabels, int fieldId) {
    // Only field id 0 of the label container marks this binding dirty; a true result tells the
    // base class the change was taken up.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags in one locked step, so a setter that runs during this bind sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the fields once into locals so that every view in this pass sees the same property and
    // icon.
    Drawable propertyIcon = mPropertyIcon;
    PropertyListingItem property = mProperty;
    boolean propertyVideoAvailable = false;
    boolean property3dImagesAvailable = false;
    boolean propertyDeactivated = false;
    boolean propertyDeactivatedBeforeOpenHouse = false;
    boolean propertySaved = false;
    boolean showListingFacts = false;
    float imageAlpha = 0f;
    List<Label> labels = null;
    String propertyStreetAddress = null;
    String propertyImageUrl = null;
    String propertyLocation = null;
    String propertyFormattedAskingPrice = null;
    String propertyFormattedLivingArea = null;
    String propertyFormattedRooms = null;

    if ((dirtyFlags & 0xcL) != 0) {
        // With a null property every value keeps its default: null text, no badges, a hidden
        // deleted label and saved indicator, listing facts shown and full alpha.
        if (property != null) {
          propertyFormattedRooms = property.getFormattedRooms();
          propertyLocation = property.getLocation();
          propertyFormattedAskingPrice = property.getFormattedAskingPrice();
          propertyFormattedLivingArea = property.getFormattedLivingArea();
          property3dImagesAvailable = property.getHas3D();
          propertyStreetAddress = property.getStreetAddress();
          propertyDeactivatedBeforeOpenHouse = property.isDeactivatedBeforeOpenHouse();
          propertyVideoAvailable = property.getHasVideo();
          propertyImageUrl = property.getImageUrl();
          propertySaved = property.isSaved();
          labels = property.getLabels();
          propertyDeactivated = property.isDeactivated();
        }

        if ((dirtyFlags & 0xcL) != 0) {
          if (propertyDeactivated) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        // price, area and rooms are hidden once the listing was deactivated before its open house
        showListingFacts = !propertyDeactivatedBeforeOpenHouse;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // deactivated listings get a faded image
        boolean dimImage = propertyDeactivated || propertyDeactivatedBeforeOpenHouse;
        if ((dirtyFlags & 0xcL) != 0) {
          if (dimImage) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // Example: a listing that is deactivated but not before its open house gets alpha 0.3 and
        // keeps its facts visible. A listing deactivated before its open house gets 0.3 whatever
        // isDeactivated returns, hides the facts and shows the deleted label.
        imageAlpha = dimImage ? 0.3f : 1f;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewBindingAdaptersKt.setVisible(this.deleted, propertyDeactivatedBeforeOpenHouse);
        ViewBindingAdaptersKt.setVisible(this.isSavedIndicator, propertySaved);
        // The badge flags go to the included icon container, whose own bindings are executed at
        // the end of this method.
        this.mboundView10.setShow3DLabel(property3dImagesAvailable);
        this.mboundView10.setShowVideoLabel(propertyVideoAvailable);
        ImageViewBindingAdaptersKt.loadImage(this.mboundView2, propertyImageUrl);
        TextViewBindingAdapter.setText(this.primaryTitle, propertyStreetAddress);
        this.propertyLabels.setLabels(labels);
        TextViewBindingAdapter.setText(this.secondaryInfo, propertyLocation);
        TextViewBindingAdapter.setText(this.tertiaryInfo1, propertyFormattedAskingPrice);
        ViewBindingAdaptersKt.setVisible(this.tertiaryInfo1, showListingFacts);
        TextViewBindingAdapter.setText(this.tertiaryInfo2, propertyFormattedLivingArea);
        ViewBindingAdaptersKt.setVisible(this.tertiaryInfo2, showListingFacts);
        TextViewBindingAdapter.setText(this.tertiaryInfo3, propertyFormattedRooms);
        ViewBindingAdaptersKt.setVisible(this.tertiaryInfo3, showListingFacts);
        // View.setAlpha exists only from API level 11, so older platforms leave the image opaque.
        if (getBuildSdkInt() >= 11) {
            this.mboundView2.setAlpha(imageAlpha);
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Set only on a full invalidation, because the count comes from a resource integer and
        // depends on neither variable.
        this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_medium));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Runs when the icon changes or on a full invalidation; the current icon, which may be
        // null, is handed to the adapter unchanged.
        TextViewBindingAdapter.setDrawableStart(this.secondaryInfo, propertyIcon);
    }
    // The child bindings run last so the values set on them above take effect in this same pass.
    executeBindingsOn(mboundView10);
    executeBindingsOn(propertyLabels);
  }
}
