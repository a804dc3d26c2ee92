/*
 * Shows a sold listing's images in a swipeable pager, with an optional broker logo on top and a
 * page counter, or a not-available gallery when there are no images. The page parameter moves the
 * pager from outside, and taps report the tapped image's index through onImageClick. A remembered
 * flag and a remembered emitter send the rights-information event once, when the pager first
 * reaches the second image.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import se.torlenor.android.R.color as Colors
import se.torlenor.android.R.dimen as Dimens
import scaling.ImageScalerLocals
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize
import tracking.RightsInformationEventEmitter

@Composable
fun SoldListingImageGallery(
    images: List<Image>,
    brokerLogoUrl: String?,
    page: Int,
    showRightsButton: Boolean,
    onImageClick: (Int) -> Unit,
    onImageRightsInfo: () -> Unit
) {

    // used to emit tracking event once when user pages to page 2 in the gallery
    val ga4EventTracker = Ga4TrackerLocal.LocalGa4Tracker.current
    // The emitter is remembered with no keys and is never reassigned, so it keeps the tracker read
    // on the first composition for the whole life of this composable.
    val rightsInfoEventEmitter by remember {
        mutableStateOf(
            RightsInformationEventEmitter(
                ga4EventTracker = ga4EventTracker,
                hasEventEmitted = false
            )
        )
    }

    // The page count follows the image list. When the list is empty the pager is never shown.
    val pagerState = rememberPagerState {
        images.size
    }

    // scrolls the pager whenever the requested page changes
    LaunchedEffect(page) {
        // This runs on the first composition and again each time page changes, and it jumps
        // without animation. User swipes do not restart it, because it is keyed only on page. For
        // example, page = 3 shows the fourth image, and the counter reads "4/N".
        pagerState.scrollToPage(page)
    }

    // This is a remembered guard, so moving back to index 1 later or a recomposition cannot send
    // the event a second time.
    var hasReachedSecondPage by remember { mutableStateOf(false) }

    // should emit once as soon as the user pages to page 2 in the image gallery
    LaunchedEffect(pagerState.currentPage) {
        // Index 1 is the second image, because pages start at zero.
        if (pagerState.currentPage == 1 && !hasReachedSecondPage) {
            hasReachedSecondPage = true
            rightsInfoEventEmitter.emitEventOnFirstPageIndex2()
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        // With an empty list, indexing into images would fail, so the fallback gallery is shown
        // instead.
        if (images.isNotEmpty()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { idx ->
                val image = images[idx]
                // The scaler comes from the composition local, so each page uses whatever scaler
                // the caller provides.
                val imageScaler = ImageScalerLocals.LocalImageScaler.current
                // Zoom is off here. A tap passes the page index to the caller, for example to open
                // a full-screen view.
                ScalingImage(
                    image = image,
                    imageScaler = imageScaler,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = Dimens.property_details_image_height))
                        .clickable { onImageClick(idx) },
                    zoomEnabled = false
                )
            }
            // The logo is placed after the pager in the Box, so it is drawn on top of the images
            // and kept at the top-left by Fit scaling.
            if (brokerLogoUrl != null) {
                AsyncImage(
                    model = brokerLogoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(TorlenorSize.broker_agency_broker_logo_size),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.Fit
                )
            }
            // The counter starts at one: currentPage 0 with 5 images gives "1/5".
            val pageText = "${pagerState.currentPage + 1}/${images.size}"
            // The order of modifiers matters here. The first padding is the margin, the black
            // rounded background and the inner padding form the pill, and alpha comes after the
            // background, so only the text is drawn at 70% opacity.
            Text(
                text = pageText,
                color = TorlenorColors.LocalColors.textOnDark,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier
                    .padding(
                        horizontal = TorlenorSize.space_medium,
                        vertical = TorlenorSize.space_large
                    )
                    .background(
                        color = androidx.compose.ui.res.colorResource(id = Colors.black),
                        shape = RoundedCornerShape(TorlenorSize.default_corner_radius)
                    )
                    .padding(
                        horizontal = TorlenorSize.space_small,
                        vertical = TorlenorSize.space_smaller
                    )
                    .alpha(0.7f)
                    .align(Alignment.BottomEnd),
            )
        } else {
            // The rights button can only be shown in this empty case. The gallery with images
            // never uses showRightsButton.
            NotAvailableImageGallery(
                showImageRightsInfo = showRightsButton,
                onImageRightsInfo = onImageRightsInfo
            )
        }
    }
}
