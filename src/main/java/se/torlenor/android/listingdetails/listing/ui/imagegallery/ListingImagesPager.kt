/*
 * Renders the listing's gallery items as a horizontal pager, choosing one of three page kinds per
 * item: a scalable image, a video thumbnail or a broker-contact promotion. All click handling is
 * forwarded to the callbacks held in the activated overlay state, and the page index is passed
 * back so the caller knows which item was tapped.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.listingdetails.imagegallery.model.ListingImageGalleryItem
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.video.VideoThumbnail
import androidx.compose.ui.layout.onVisibilityChanged

/**
 * The pager state's page count must not exceed overlayState.data.items, because each page looks up
 * its item by index with no bounds check.
 */
@Composable
internal fun ListingImagesPager(
    overlayState: GalleryOverlayState.Activated,
    height: Dp = 280.dp,
    state: PagerState,
    onSwipeToBrokerContactPromo: () -> Unit,
) {
    // All page kinds share one height, which defaults to 280 dp.
    HorizontalPager(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    ) { index ->
        when (val item = overlayState.data.items[index]) {
            is ListingImageGalleryItem.ImageItem -> ScalingImage(
                image = item.image,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .clickable(enabled = overlayState.onImageClick != null) {
                        // The click is disabled when onImageClick is null, so only a non-null
                        // callback ever receives the page index.
                        overlayState.onImageClick?.invoke(index)
                    },
                clipRadius = 0.dp,
            )

            is ListingImageGalleryItem.VideoItem -> VideoThumbnail(
                item.video.thumbnailUrl,
                item.video.fullVideoUrl,
                { thumbnail -> overlayState.onThumbnailClick(thumbnail) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
            )

            is ListingImageGalleryItem.PromotionItem -> {
                // The promotion's body click reuses onImageClick with the same index, but no
                // clickable is gated on it here.
                BrokerContactPromotion(
                    modifier = Modifier
                        .height(height)
                        .fillMaxWidth()
                        .onVisibilityChanged { isVisible ->
                                // Only report when the promotion was reached by swiping
                                if (isVisible && state.isScrollInProgress) {
                                    // This may fire again each time the promotion becomes visible
                                    // while a scroll is running, since nothing here records an
                                    // earlier report.
                                    onSwipeToBrokerContactPromo()
                                }
                        },
                    promo = item.promotion.toBrokerContactUiState(
                        onContactBrokerClick = { overlayState.onBrokerContactPromoClick() },
                        onClick = { overlayState.onImageClick?.invoke(index) },
                    ),
                )
            }
        }
    }
}
