/*
 * Scrolls a lazy list back to its first item with animation.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.foundation.lazy.LazyListState
import se.torlenor.android.domain.dtos.Listing

internal class ScrollToTopEffect(
    private val listings: List<Listing>,
    private val listState: LazyListState,
) {
    suspend fun run() {
        // Skipped for an empty list, where there is no item 0.
        if (listings.isNotEmpty()) {
            listState.animateScrollToItem(0)
        }
    }
}
