/*
 * Adapts the pager's page-index flow to the swipe callback, passing each position through
 * unchanged.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(
    val onImageGallerySwipe: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = onPageSelected(value)

    private fun onPageSelected(position: Int) = onImageGallerySwipe(position)
}
