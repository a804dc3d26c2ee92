package se.torlenor.android.listingdetails.imagegallery.model

import se.torlenor.android.domain.imageloading.Image
import unnamed.BrokerContactPromotionData
import unnamed.VideoSource

/**
 * Each variant wraps exactly one value. Used through this interface type, the values are boxed.
 */
sealed interface ListingImageGalleryItem {
    @JvmInline
    value class ListingImage(val data: Image) : ListingImageGalleryItem

    @JvmInline
    value class ListingVideo(val data: VideoSource) : ListingImageGalleryItem

    @JvmInline
    value class Promotion(val data: BrokerContactPromotionData) : ListingImageGalleryItem
}
