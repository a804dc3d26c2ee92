/*
 * Models the two states of an image gallery overlay: an activated one with gallery content, a
 * teaser-lock flag and click and swipe callbacks, and a deactivated one with a callback for
 * showing sold listings. Non-nullable callbacks default to file-private no-op functions, so
 * callers pass only the handlers they need. The image click and image-rights callbacks stay null
 * when not set.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState.GalleryContent
import unnamed.District
import unnamed.ListingHousingForm

sealed interface GalleryOverlayState {
    data class Activated(
        val data: GalleryContent,
        val isTeaserLocked: Boolean = false,
        val onImageClick: ((Int) -> Unit)? = null,
        val onThumbnailClick: (String) -> Unit = ::ignoreThumbnailClick,
        val onBrokerContactPromoClick: () -> Unit = ::ignoreBrokerContactPromo,
        val onImageRightsInfo: (() -> Unit)? = null,
        val onImageGallerySwipe: (Int) -> Unit = ::ignoreImageClick,
        val onSwipeToBrokerContactPromo: () -> Unit = ::ignoreSwipeToBrokerContactPromo,
    ) : GalleryOverlayState {
        companion object {
            /**
             * A shared starting value: standard default content, not teaser-locked, and every
             * callback left at its default.
             */
            val defaultState = Activated(data = ImageGalleryState.Standard.DEFAULT)
        }
    }

    data class Deactivated(
        val data: ImageGalleryState.Deactivated,
        val onShowSoldListingClick: (District?, String?, ListingHousingForm, String?) -> Unit
    ) : GalleryOverlayState
}

/**
 * No-op defaults kept private so they can only be reached through the Activated constructor
 * defaults.
 */
private fun ignoreThumbnailClick(s: String) { /** noop */ }
private fun ignoreImageClick(s: Int) { /** noop */ }
private fun ignoreBrokerContactPromo() { /** noop */ }
private fun ignoreSwipeToBrokerContactPromo() { /** noop */ }
