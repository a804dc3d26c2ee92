/*
 * Serializable navigation payload for an image gallery screen, built from a listing through the
 * fromListing extension in the companion. The extension takes thumbnail and video URLs only from
 * the three listing types that carry media, and uses nulls for any other type. It picks a title
 * from the address and then the title, and stores the listing page as a JSON string with the start
 * image index.
 */
package unnamed

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.ga4.model.toJsonString
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing

@Serializable
data class ImageGalleryDestination(
    val listingUrl: String?,
    val thumbnailUrl: String?,
    val videoUrl: String?,
    val listingTitle: String,
    val isFloorPlan: Boolean,
    val listingPageJsonString: String,
    val startImageIndex: Int,
    val listingId: String
) {
    companion object {
        fun ListingView.fromListing(
            index: Int,
            isFloorPlan: Boolean
        ): ImageGalleryDestination {
            // Any type outside these three leaves both the thumbnail URL and the video URL null.
            val (thumbnailUrl, videoUrl) = when (this) {
                is ActiveListing -> this.thumbnailUrl to this.media.videoUrl
                is ProjectUnitListing -> this.thumbnailUrl to this.media.videoUrl
                is ProjectListing -> this.thumbnailUrl to this.media.videoUrl
                else -> null to null
            }
            // listingId comes from ListingLike or SoldListing; any other view gets an empty
            // string.
            return ImageGalleryDestination(
                listingUrl = this.listingTorlenorUrl,
                thumbnailUrl = thumbnailUrl,
                videoUrl = videoUrl,
                listingTitle = if (this is ListingLike) {
                    this.address
                        ?: this.title
                } else {
                    // Other views have no title to fall back on, so a null address becomes an
                    // empty title.
                    this.address
                        ?: ""
                },
                isFloorPlan = isFloorPlan,
                listingPageJsonString = this.listingPage.toJsonString(),
                startImageIndex = index,
                listingId = when (this) {
                    is ListingLike -> this.listingId
                    is SoldListing -> this.soldListingId
                    else -> ""
                }
            )
        }
    }
}
