/*
 * Fills the large listing card from a PropertyListingItem and an icon drawable, with two included
 * layouts bound as nested bindings. The constructor maps the inflated tree into a 34-slot array,
 * keeps the views it writes to and calls invalidateAll. Setters and nested field changes set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those
 * bits, derives display values and pushes them to the views whose inputs changed. Nested bindings
 * are invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class ListingCardItemLargeBindingImpl extends ListingCardItemLargeBinding {

    /**
     * Slot table for included layouts: inside slot 1 the label_container layout is bound at slot
     * 19, and inside slot 2 label_icons_container is bound at slot 18; 34 is the total slot count,
     * also passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"label_container"},
            new int[] {19},
            new int[] {se.torlenor.android.R.layout.label_container});
        sIncludes.setIncludes(2, 
            new String[] {"label_icons_container"},
            new int[] {18},
            new int[] {se.torlenor.android.R.layout.label_icons_container});
        // Views located by id rather than by binding tag, each mapped to a slot from 20 to 33 in
        // the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 20);
        sViewsWithIds.put(R.id.property_image, 21);
        sViewsWithIds.put(R.id.deactivated_button_secondary, 22);
        sViewsWithIds.put(R.id.deactivated_button_primary, 23);
        sViewsWithIds.put(R.id.btn_saved_listing, 24);
        sViewsWithIds.put(R.id.state_label_3, 25);
        sViewsWithIds.put(R.id.state_label_2, 26);
        sViewsWithIds.put(R.id.state_label_1, 27);
        sViewsWithIds.put(R.id.thumbnail_guideline, 28);
        sViewsWithIds.put(R.id.thumbnail_barrier, 29);
        sViewsWithIds.put(R.id.tertiary_info_2, 30);
        sViewsWithIds.put(R.id.tertiary_info_2_supplement, 31);
        sViewsWithIds.put(R.id.contextual_info, 32);
        sViewsWithIds.put(R.id.info_barrier, 33);
    }
    /**
     * Containers in slots 0, 1 and 2; per sIncludes, slots 1 and 2 are the ones holding the
     * included layouts.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintlayout0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintlayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintlayout2;
    /**
     * Nested binding from slot 18; it is invalidated, checked and executed alongside this binding.
     */
    @Nullable
    public final se.torlenor.android.databinding.LabelIconsContainerBinding labelIconsContainer;
    /**
     * Main image in slot 3 and thumbnails in slots 6 and 8; these images have no field in the base
     * class.
     */
    @NonNull
    public final android.widget.ImageView mainImage;
    @NonNull
    public final android.widget.ImageView thumbnailImageLeft;
    @NonNull
    public final android.widget.ImageView thumbnailImageRight;

    public ListingCardItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree to slots first, then delegates so the views can be handed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ListingCardItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, and local field 0 is propertyLabels (see
        // onFieldChange). Each array index is the slot assigned by sIncludes or sViewsWithIds; for
        // example, bindings[19] is the included label container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (se.torlenor.android.databinding.LabelContainerBinding) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            );
        // Clears the binding tags left on the views that mapBindings used to locate them.
        this.brokerLogotype.setTag(null);
        this.brokerLogotypeFrame.setTag(null);
        this.isSavedIndicator.setTag(null);
        this.constraintlayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintlayout0.setTag(null);
        this.constraintlayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintlayout1.setTag(null);
        this.constraintlayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintlayout2.setTag(null);
        this.labelIconsContainer = (se.torlenor.android.databinding.LabelIconsContainerBinding) bindings[18];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.labelIconsContainer);
        this.mainImage = (android.widget.ImageView) bindings[3];
        this.mainImage.setTag(null);
        this.thumbnailImageLeft = (android.widget.ImageView) bindings[6];
        this.thumbnailImageLeft.setTag(null);
        this.thumbnailImageRight = (android.widget.ImageView) bindings[8];
        this.thumbnailImageRight.setTag(null);
        this.primaryTitle.setTag(null);
        setContainedBinding(this.propertyLabels);
        this.quaternaryInfo1.setTag(null);
        this.quaternaryInfo2.setTag(null);
        this.secondaryInfo.setTag(null);
        this.tertiaryInfo1.setTag(null);
        this.tertiaryInfo2Layout.setTag(null);
        this.tertiaryInfo3.setTag(null);
        this.thumbnailContainerLeft.setTag(null);
        this.thumbnailContainerRight.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in; every top-level mask tested in
                // executeBindings (0xc, 0xa, 0x8) includes 0x8, so each block runs regardless of
                // the per-variable bits.
                mDirtyFlags = 0x8L;
        }
        labelIconsContainer.invalidateAll();
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either nested binding still has bits left to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labelIconsContainer.hasPendingBindings()) {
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
        if (69 == variableId) {
            setPropertyIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (68 == variableId) {
            setProperty((se.torlenor.android.domain.models.PropertyListingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyIcon(@Nullable android.graphics.drawable.Drawable PropertyIcon) {
        // The value is stored before the bit is set, so a pass that sees 0x2 reads the new
        // drawable. Only 0x2 is set, so the listing-dependent block is skipped unless something
        // else is also dirty.
        this.mPropertyIcon = PropertyIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setProperty(@Nullable se.torlenor.android.domain.models.PropertyListingItem Property) {
        // Sets 0x4, which is part of the 0xc mask guarding every listing-derived read and view
        // update.
        this.mProperty = Property;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings.
        super.setLifecycleOwner(lifecycleOwner);
        labelIconsContainer.setLifecycleOwner(lifecycleOwner);
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is propertyLabels, the one field counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePropertyLabels((se.torlenor.android.databinding.LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePropertyLabels(se.torlenor.android.databinding.LabelContainerBinding PropertyLabels, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; other field ids are ignored.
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
        // Takes and clears the bits in one locked step; setters that run during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean property3d = false;
        boolean propertyHasVideo = false;
        boolean propertySaved = false;
        boolean haveListingImage = false;
        boolean isDeactivated = false;
        boolean deactivatedBeforeOpenHouse = false;
        android.graphics.drawable.Drawable PropertyIconAndroidDrawableIquisaSavedIndicatorAndroidDrawableIcFavoritePrimaryColorIsSavedIndicatorAndroidDrawableIcFavoriteBorderPrimaryColor = null;
        boolean doShowFrame = false;
        boolean hasBrokerLogo = false;
        int propertyThumbnailsSize = 0;
        // Reads both variables once, so the whole pass works on the same values even if a setter
        // runs meanwhile.
        android.graphics.drawable.Drawable PropertyIcon = mPropertyIcon;
        boolean hasLabels = false;
        java.util.List<se.torlenor.android.core.network.dtos.Label> propertyLabels = null;
        se.torlenor.android.domain.models.PropertyListingItem Property = mProperty;
        java.util.List<java.lang.String> propertyThumbnails = null;
        boolean propertyThumbnailsSizeGt1 = false;
        boolean propertyThumbnailsSizeGt0 = false;
        boolean doShowDimImage = true;
        float listingImageAlpha = 0;
        String propertyLocation = null;
        boolean usePropertyLabels = false;
        java.lang.String propertyBrokerLogoUrl = null;
        String streetAddress = null;
        java.lang.String propertyImageUrl = null;
        java.lang.String thumbnail0PropertyThumbnails = null;
        java.lang.String thumbnail0PropertyThumbnails_1 = null;
        boolean isActive = false;
        java.lang.String thumbnail1PropertyThumbnails = null;

        // 0xc is 0x4 (listing set) or 0x8 (invalidate all). With a null listing every read keeps
        // its default, so the card shows no texts, the border favourite icon, the active-state
        // visibilities and full alpha.
        if ((dirtyFlags & 0xcL) != 0) {
            if (Property != null) {
                // read Property.thumbnails
                propertyThumbnails = Property.getThumbnails();
                // read Property.location
                propertyLocation = Property.getLocation();
                // read Property.brokerLogoUrl
                propertyBrokerLogoUrl = Property.getBrokerLogoUrl();
                // read Property.streetAddress
                streetAddress = Property.getStreetAddress();
                // read Property.imageUrl
                propertyImageUrl = Property.getImageUrl();
                // read Property.hasLargeImage
                haveListingImage = Property.getHasLargeImage();
                // read Property.isSaved
                propertySaved = Property.isSaved();
                // read Property.has3D
                property3d = Property.getHas3D();
                // read Property.hasVideo
                propertyHasVideo = Property.getHasVideo();
                // read Property.labels
                propertyLabels = Property.getLabels();
                // read Property.isDeactivated
                isDeactivated = Property.isDeactivated();
            }
            // Bits from 0x10 up are local to this pass: each pair records which branch a derived
            // value took, so the lazy reads below run only when needed.
            if (propertySaved) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (isDeactivated) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }


            // A null thumbnail list counts as size 0.
            if (propertyThumbnails!= null) {
                // read Property.thumbnails.size()
                propertyThumbnailsSize = propertyThumbnails.size();
            }
            hasBrokerLogo = propertyBrokerLogoUrl != null;


            // read AppCompatResources.getDrawable(isSavedIndicator.getContext(), Property.isSaved() ? R.drawable.ic_favorite_primary_color : R.drawable.ic_favorite_border_primary_color)
            PropertyIconAndroidDrawableIquisaSavedIndicatorAndroidDrawableIcFavoritePrimaryColorIsSavedIndicatorAndroidDrawableIcFavoriteBorderPrimaryColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(isSavedIndicator.getContext(), propertySaved ? R.drawable.ic_favorite_primary_color : R.drawable.ic_favorite_border_primary_color);
            hasLabels = propertyLabels != null;


            // read !Property.isDeactivated()
            isActive = !isDeactivated;
            if((dirtyFlags & 0xcL) != 0) {
                if(hasBrokerLogo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasLabels) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read Property.thumbnails.size() > 1
            propertyThumbnailsSizeGt1 = propertyThumbnailsSize > 1;
            // read Property.thumbnails.size() > 0
            propertyThumbnailsSizeGt0 = propertyThumbnailsSize > 0;
            // Example: two thumbnails give size 2, so 0x20 and 0x80 are set and both get(0) and
            // get(1) run below; one thumbnail sets 0x10 and 0x80, so only get(0) runs and no
            // out-of-range index is read.
            if((dirtyFlags & 0xcL) != 0) {
                if(propertyThumbnailsSizeGt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(propertyThumbnailsSizeGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when a logo URL exists; an empty string still counts as having a logo but has
        // length 0, so the frame stays hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read (Property.brokerLogoUrl.length()) > (0)
            doShowFrame = (propertyBrokerLogoUrl != null ? propertyBrokerLogoUrl.length() : 0) > 0;
        }
        // Labels show only when the list is non-null and the listing is active.
        if ((dirtyFlags & 0xcL) != 0 && hasLabels) {
            usePropertyLabels = isActive;
        }
        if ((dirtyFlags & 0x80L) != 0 && propertyThumbnails != null) {
            thumbnail0PropertyThumbnails_1 = propertyThumbnails.get(0);
        }
        if ((dirtyFlags & 0x20L) != 0 && propertyThumbnails != null) {
            thumbnail1PropertyThumbnails = propertyThumbnails.get(1);
        }
        // Read only for a listing that is not deactivated, since a deactivated one is dimmed
        // regardless.
        if ((dirtyFlags & 0x400L) != 0 && Property != null) {
            deactivatedBeforeOpenHouse = Property.isDeactivatedBeforeOpenHouse();
        }
        if((dirtyFlags & 0xcL) != 0) {
            // Forces null for the right thumbnail when the list has fewer than two entries.
            if (!propertyThumbnailsSizeGt1) {
                thumbnail1PropertyThumbnails = null;
            }
            if (propertyThumbnailsSizeGt0) {
                thumbnail0PropertyThumbnails = thumbnail0PropertyThumbnails_1;
            }
            // dimmed when deactivated, or deactivated before the open house
            if (!isDeactivated) {
                doShowDimImage = deactivatedBeforeOpenHouse;
            }
            if (!hasBrokerLogo) {
                doShowFrame = false;
            }
            if (doShowDimImage) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // Example: an active listing that was not deactivated before the open house gives
            // doShowDimImage false and alpha 1.0; a deactivated listing keeps the initial true and
            // gets 0.3.
            listingImageAlpha = doShowDimImage ? 0.3f : 1.0f;
        }
        else {
            // Values for a pass in which the listing did not change; the view block below is
            // skipped on the same mask.
            thumbnail1PropertyThumbnails = null;
            thumbnail0PropertyThumbnails = null;
            listingImageAlpha = 0.0f;
            doShowFrame = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Every listing-derived view is written together under one mask, so a change to any
            // part of the listing rewrites the whole card.
            se.torlenor.android.common.bindingadapters.PropertyListBindingAdaptersKt.visibilityBrokerLogo(this.brokerLogotype, propertyBrokerLogoUrl);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.brokerLogotypeFrame, doShowFrame);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.isSavedIndicator, PropertyIconAndroidDrawableIquisaSavedIndicatorAndroidDrawableIcFavoritePrimaryColorIsSavedIndicatorAndroidDrawableIcFavoriteBorderPrimaryColor);
            this.labelIconsContainer.setShow3DLabel(property3d);
            this.labelIconsContainer.setShowVideoLabel(propertyHasVideo);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImageForFavoriteCard(this.mainImage, propertyImageUrl);
            se.torlenor.android.v2.resultlist.sections.listingcard.ListingCardLargeBindingAdapterKt.setLargeImage(this.mainImage, haveListingImage);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImageForFavoriteCard(this.thumbnailImageLeft, thumbnail0PropertyThumbnails);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImageForFavoriteCard(this.thumbnailImageRight, thumbnail1PropertyThumbnails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTitle, streetAddress);
            // Labels are handed to the nested binding, which applies them when executeBindingsOn
            // runs at the end of this pass.
            this.propertyLabels.setLabels(propertyLabels);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.propertyLabels.getRoot(), usePropertyLabels);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.quaternaryInfo1, isActive);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.quaternaryInfo2, isActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInfo, propertyLocation);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.tertiaryInfo1, isActive);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.tertiaryInfo2Layout, isActive);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.tertiaryInfo3, isActive);
            // Both containers receive the full list rather than a count.
            se.torlenor.android.v2.resultlist.sections.listingcard.ListingCardLargeBindingAdapterKt.setThumbnailsVisibility(this.thumbnailContainerLeft, propertyThumbnails);
            se.torlenor.android.v2.resultlist.sections.listingcard.ListingCardLargeBindingAdapterKt.setThumbnailsVisibility(this.thumbnailContainerRight, propertyThumbnails);
            if (getBuildSdkInt() >= 11) {
                this.mainImage.setAlpha(listingImageAlpha);
            }
        }
        // Runs only after invalidateAll, so the label count is read from resources once per full
        // rebind rather than on every listing change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_large));
        }
        // 0xa is 0x2 (icon set) or 0x8; the icon is drawn at the start of secondaryInfo.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.secondaryInfo, PropertyIcon);
        }
        // Nested bindings run last, so they apply the labels and flags set above within this same
        // pass.
        executeBindingsOn(labelIconsContainer);
        executeBindingsOn(this.propertyLabels);
    }
    /**
     * Starts with every bit set, and all reads and writes go through synchronized(this); the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
