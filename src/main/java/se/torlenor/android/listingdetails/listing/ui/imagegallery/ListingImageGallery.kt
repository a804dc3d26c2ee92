/*
 * Builds the listing's image gallery screen from an activated overlay state and converts a gallery
 * model into that state. ListingImageGallery hands the items and swipe callback to
 * ListingImageGalleryScaffold and supplies three slots: the pager, the overlay and the
 * empty-gallery view. The branding banner goes below these. toUiState maps the model into
 * GalleryOverlayState and fills any callbacks it is not given with no-op defaults.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.ui.nest.theme.NestTheme

import se.torlenor.android.listingdetails.listing.ui.BrandingBanner
import unnamed.District
import unnamed.ImageCountTag
import unnamed.ListingHousingForm

@Composable
fun ListingImageGallery(state: GalleryOverlayState.Activated) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Pager height is 420.dp when largerImageSizeEnabled is set and 280.dp otherwise. The
        // scaffold draws the overlay slot only when the current page is not a promotion item.
        ListingImageGalleryScaffold(
            list = state.data.items,
            onImageGallerySwipe = state.onImageGallerySwipe,
            pagerContent = { pagerState ->
                ListingImagesPager(
                    state,
                    if (state.data.largerImageSizeEnabled) 420.dp else 280.dp,
                    pagerState,
                    state.onSwipeToBrokerContactPromo,
                )
            },
            overlayContent = { pagerState, _ ->
                if (state.isTeaserLocked) {
                    // A teaser-locked gallery shows only the teaser overlay, so the broker logo
                    // and the image count are left out.
                    TeaserImageGalleryOverlay()
                } else {
                    state.data.brokerAgencyLogoUrl?.let {
                        BrokerAgencyLogo(logoUrl = it)
                    }

                    // Project content gets its own overlay. Every other GalleryContent gets only
                    // the image count tag.
                    when (val content = state.data) {
                        is ImageGalleryState.Project ->
                            ProjectListingImageGalleryOverlay(content, pagerState)
                        else ->
                            ActiveListingImageOverlay(pagerState)
                    }
                }
            },
            noImagesContent = {
                NotAvailableImageGallery(state.onImageRightsInfo)
            },
        )
        state.data.brandingState?.let { BrandingBanner(state = it) }
    }
}

/**
 * Needs the BoxScope receiver for align. pageCount comes from the scaffold's pager, which is sized
 * to the item list.
 */
@Composable
private fun BoxScope.ActiveListingImageOverlay(
    pagerState: PagerState,
) {
    ImageCountTag(
        modifier =
        Modifier
            .align(Alignment.BottomEnd)
            .padding(NestTheme.size.contentPadding),
        state = pagerState,
        imageCount = pagerState.pageCount,
    )
}

/**
 * These empty functions are the default callbacks of toUiState, so callers such as previews can
 * omit them.
 */
private fun noOpSwipeActionForPreview() {}

private fun ignoreThumbnailClickForPreview(it: String) {}

private fun ignoreImageSwipeForPreview(
    key: Int,
) {}

private fun ignoreShowSoldListingClickForPreview(
    district: District?,
    streetAddress: String?,
    housingFormType: ListingHousingForm,
    soldPropertyId: String?,
) {}

/**
 * Deactivated keeps only the sold-listing click. GalleryContent becomes Activated with the
 * callbacks passed in order. onImageClick is kept only when items is non-empty; with zero items,
 * null is passed instead.
 */
fun ImageGalleryState.toUiState(
    onImageClick: ((imagePosition: Int) -> Unit)? = null,
    onThumbnailClick: (key: String) -> Unit = ::ignoreThumbnailClickForPreview,
    onContactBrokerPromoClick: () -> Unit = { },
    onImageRightsInfo: (() -> Unit)? = null,
    onImageGallerySwipe: (position: Int) -> Unit = ::ignoreImageSwipeForPreview,
    onSwipeToBrokerContactPromo: () -> Unit = ::noOpSwipeActionForPreview,
    onShowSoldListingClick: (
        district: District?,
        streetAddress: String?,
        housingFormType: ListingHousingForm,
        soldPropertyId: String?,
    ) -> Unit = ::ignoreShowSoldListingClickForPreview,
): GalleryOverlayState {
    return when (val data = this) {
        is ImageGalleryState.Deactivated ->
            GalleryOverlayState.Deactivated(
                data,
                onShowSoldListingClick,
            )

        is ImageGalleryState.GalleryContent ->
            GalleryOverlayState.Activated(
                data,
                data.isTeaserLocked,
                if (data.items.count() > 0) onImageClick else null,
                onThumbnailClick,
                onContactBrokerPromoClick,
                onImageRightsInfo,
                onImageGallerySwipe,
                onSwipeToBrokerContactPromo,
            )
    }
}
