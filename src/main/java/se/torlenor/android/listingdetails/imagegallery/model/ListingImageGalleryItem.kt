/*
 * Lists the three kinds of entry a listing gallery can show, an image, a video or a broker
 * promotion, each a value class wrapping a single value.
 */
package se.torlenor.android.listingdetails.imagegallery.model

import se.torlenor.android.domain.imageloading.Image
import unnamed.BrokerContactPromotionData
import unnamed.VideoSource

sealed interface ListingImageGalleryItem {
    @JvmInline
    value class ImageItem(val image: Image) : ListingImageGalleryItem

    @JvmInline
    value class VideoItem(val video: VideoSource) : ListingImageGalleryItem

    @JvmInline
    value class PromotionItem(val promotion: BrokerContactPromotionData) : ListingImageGalleryItem
}
