/*
 * Builds a lazy-list item of media buttons. The video and 3D URLs come from the media listing for
 * three listing kinds, while the sold-price watch, map and floor-plan flags come from the plain
 * listing.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import model.ActivePropertyListing
import model.Listing
import se.torlenor.android.corelisting.model.ProjectListing
import unnamed.ProjectUnitListing
import se.torlenor.android.common.kotlin.extensions.hasContent

@Composable
internal fun LazyItemScope.mediaButtonsItem(
    listingWithMedia: Listing,
    listing: Listing,
    onMapClick: () -> Unit,
    onVideoClick: (String) -> Unit,
    onThreeDClick: (String) -> Unit,
    onWatchSoldPriceClick: (String) -> Unit,
    onFloorPlanClick: (String) -> Unit,
) {
    // Prefers the primary video link and falls back to the secondary one
    val videoUrl: String? = when (listingWithMedia) {
        is ActivePropertyListing -> listingWithMedia.mediaLinks.videoUrl
            ?: listingWithMedia.mediaLinks.fallbackVideoUrl
        is ProjectUnitListing -> listingWithMedia.mediaLinks.videoUrl
            ?: listingWithMedia.mediaLinks.fallbackVideoUrl
        is ProjectListing -> listingWithMedia.mediaLinks.videoUrl
            ?: listingWithMedia.mediaLinks.fallbackVideoUrl
        else -> ""
    }
    // Any other listing type takes the else branch.
    val threeDUrl: String? = when (listingWithMedia) {
        is ActivePropertyListing -> listingWithMedia.mediaLinks.threeDUrl
        is ProjectUnitListing -> listingWithMedia.mediaLinks.threeDUrl
        is ProjectListing -> listingWithMedia.mediaLinks.threeDUrl
        else -> ""
    }
    // A missing availability counts as unavailable.
    val showWatchSoldPrice = listing.soldPriceWatch.availability?.isAvailable ?: false
    // A coordinate of exactly 0.0 on either axis means there is no map; for example, latitude 59.3
    // with longitude 0.0 hides it.
    val hasMap = listing.map.latitude != 0.0 && listing.map.longitude != 0.0

    // The arguments are positional, so their order must match the MediaButtons parameters, and the
    // elvis operators keep the String passed to each callback non-null.
    MediaButtons(
        showWatchSoldPrice,
        { onWatchSoldPriceClick(listingWithMedia.id) },
        hasMap,
        onMapClick,
        listing.hasFloorPlans,
        { onFloorPlanClick(listingWithMedia.id) },
        videoUrl.hasContent(),
        { onVideoClick(videoUrl ?: "") },
        threeDUrl.hasContent(),
        { onThreeDClick(threeDUrl ?: "") },
    )
}
