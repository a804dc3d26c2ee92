/*
 * Turns a listing into the gallery content state the screen shows, choosing a project, deactivated
 * or standard variant by the listing's runtime type. The two flags decide whether a branding state
 * is built, and the broker agency logo is passed only when HQ branding is off. Project and
 * standard variants share one item builder that orders images, an optional video and a trailing
 * promotion, while sold listings take a separate image-only path.
 */
package se.torlenor.android.listingdetails.imagegallery.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.corelisting.model.asBrandingState
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.listing.model.buildBrokerContactPromotionData
import se.torlenor.android.ui.components.branding.BrandingState
import unnamed.DeactivatedBeforeOpenHouseListing
import unnamed.DeactivatedListing
import unnamed.District
import unnamed.ListingLike
import unnamed.ProjectUnitListing
import unnamed.SoldListing

/**
 * A caller-supplied image list replaces the listing's own images; it only affects the project and
 * standard variants, since the deactivated variant carries no items.
 */
fun ListingLike.asListingImageGalleryDataState(
    isHQBrandingEnabled: Boolean,
    addBranding: Boolean = false,
    images: List<Image> = this.images,
    isTeaserLocked: Boolean = false,
): ImageGalleryState {
    // Branding needs both flags: with HQ branding on but addBranding false, the state is null.
    val brandingState: BrandingState? = if (isHQBrandingEnabled && addBranding) {
        this.asBrandingState()
    } else {
        null
    }
    return when (this) {
        is ProjectListing -> {
            val galleryItems = this.extractImageGalleryItems(images)
            val brokerAgencyLogoUrl = broker.brokerAgencyLogoUrl.takeIf { isHQBrandingEnabled.not() }
            // The sales start counter is the first SalesStartCounter entitlement, or null when
            // there is none.
            ImageGalleryState.Project(
                items = galleryItems,
                brokerAgencyLogoUrl = brokerAgencyLogoUrl,
                brandingState = brandingState,
                largerImageSizeEnabled = isHQBrandingEnabled,
                isTeaserLocked = isTeaserLocked,
                salesStartCounter = entitlements.mapNotNull { entitlement ->
                    when (entitlement) {
                        is ProjectListing.Entitlement.SalesStartCounter -> entitlement
                        else -> null
                    }
                }.firstOrNull(),
            )
        }

        is DeactivatedListing,
        is DeactivatedBeforeOpenHouseListing,
            -> {
            // Only DeactivatedListing supplies a deactivation time and district; the else arm is
            // never reached because the enclosing branch admits just these two types.
            val (soldListingId: String?, deactivatedAt: Double?, district: District?) = when (this) {
                is DeactivatedListing -> Triple(soldListingId, deactivatedAt, district)
                is DeactivatedBeforeOpenHouseListing -> Triple(soldListingId, null, null)
                else -> Triple(null, null, null)
            }
            ImageGalleryState.Deactivated(
                brandingState = brandingState,
                soldPropertyId = soldListingId,
                deactivatedAt = deactivatedAt,
                streetAddress = this.address,
                housingForm = this.housingForm,
                district = district,
                brokerPhoneNumber = broker.brokerSection?.phoneNumber,
            )
        }

        // ProjectUnitListing, ActiveListing and any other listing kind.
        else -> {
            val imageItems = this.extractImageGalleryItems(images)
            val brokerAgencyLogoUrl = broker.brokerAgencyLogoUrl.takeIf { isHQBrandingEnabled.not() }
            ImageGalleryState.Standard(
                items = imageItems,
                brokerAgencyLogoUrl = brokerAgencyLogoUrl,
                largerImageSizeEnabled = isHQBrandingEnabled,
                brandingState = brandingState,
                isTeaserLocked = isTeaserLocked,
            )
        }
    }
}

private fun ListingLike.extractImageGalleryItems(
    images: List<Image> = this.images,
): ImmutableList<ListingImageGalleryItem> {
    val items = mutableListOf<ListingImageGalleryItem>()
    images.map { image -> ListingImageGalleryItem.ImageItem(image) }.also { items.addAll(it) }
    // With no images nothing more is added, which also keeps the index-1 insert below from running
    // on an empty list, where it would throw.
    if (items.isEmpty()) return items.toImmutableList()
    // The video is shown right after the first image.
    locationPair?.let {
        // With three images the list becomes image, video, image, image.
        items.add(1, ListingImageGalleryItem.VideoItem(it))
    }
    // The promotion, when one is built, always goes last.
    this.buildBrokerContactPromotionData()?.let {
        items.add(ListingImageGalleryItem.PromotionItem(it))
    }
    return items.toImmutableList()
}

private fun SoldListing.extractImageGalleryItems(): ImmutableList<ListingImageGalleryItem> {
    return images
        .map { ListingImageGalleryItem.ImageItem(it) }
        .toImmutableList()
}

/**
 * Sold listings get images only, with no video or promotion and no branding state, and
 * isTeaserLocked is left to the constructor's default.
 */
fun SoldListing.asListingImageGalleryDataState(isHQBrandingEnabled: Boolean): ImageGalleryState.Standard {
    val items = this.extractImageGalleryItems()
    return ImageGalleryState.Standard(
        items = items,
        brokerAgencyLogoUrl = brokerAgencyLogoUrl?.takeIf { isHQBrandingEnabled.not() },
        largerImageSizeEnabled = isHQBrandingEnabled,
        brandingState = null,
    )
}
