package se.torlenor.android.savedlisting.list

import androidx.compose.foundation.lazy.LazyListState
import unnamed.ListingItem
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty

/**
 * Scrolls the list state back to its first item.
 */
internal suspend fun ScrollToTopEffect(
    items: List<ListingItem>,
    state: LazyListState
) {
    // Only scroll when there are items in the list.
    val shouldScrollToTop = items.isNotNullNorEmpty()
    // Suspends until the scroll animation ends; when the list is empty, nothing happens.
    if (shouldScrollToTop) {
        state.animateScrollToItem(0)
    }
}
