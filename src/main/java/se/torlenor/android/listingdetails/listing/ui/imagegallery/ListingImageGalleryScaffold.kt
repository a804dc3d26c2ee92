/*
 * Hosts the pager for the gallery items and reports page changes to a swipe callback. The pager's
 * page count follows the list size. A coroutine watches currentPage and feeds each distinct change
 * to PageChangeCollector. The pager slot and the overlay slot render only when the list is
 * non-empty; otherwise the no-images slot renders.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

import se.torlenor.android.listingdetails.imagegallery.model.ListingImageGalleryItem

const val LISTING_IMAGE_GALLERY_TAG = "LISTING_IMAGE_GALLERY_TAG"

@Composable
fun ListingImageGalleryScaffold(
    list: List<ListingImageGalleryItem>,
    onImageGallerySwipe: (position: Int) -> Unit,
    pagerContent: @Composable BoxScope.(
        PagerState,
    ) -> Unit,
    overlayContent: @Composable BoxScope.(
        pagerState: PagerState,
        listingImagesCount: Int,
    ) -> Unit,
    noImagesContent: @Composable BoxScope.() -> Unit,
) {
    val listingImagesCount = list.count()
    val pagerState = rememberPagerState { listingImagesCount }
    // Keyed on pagerState, so collection restarts only if a new pager state is remembered. drop(1)
    // skips the first value, which is the initial page, so opening on page 0 reports nothing and a
    // swipe from 0 to 1 reports 1.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .drop(1) // Drop first event as it is only used to set initial page
            .collect(PageChangeCollector(onImageGallerySwipe))
    }

    Box(
        modifier =
            Modifier
                .testTag(LISTING_IMAGE_GALLERY_TAG),
    ) {
        if (list.isNotEmpty()) {
            this.pagerContent(pagerState)
            if (shouldIncludeOverlayActions(list, pagerState)) {
                this.overlayContent(pagerState, listingImagesCount)
            }
        } else {
            this.noImagesContent()
        }
    }
}

/**
 * Indexes with currentPage and is called only when the list is non-empty. A promotion page hides
 * the overlay.
 */
private fun shouldIncludeOverlayActions(items: List<ListingImageGalleryItem>, pagerState: PagerState) =
    items[pagerState.currentPage] !is ListingImageGalleryItem.PromotionItem
