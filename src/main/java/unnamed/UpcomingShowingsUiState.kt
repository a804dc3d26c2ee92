/*
 * UI state for a list of upcoming showings, with flags for the first load, loading more and
 * errors.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.explore.data.UpcomingShowing

/**
 * The defaults describe a first load with nothing fetched yet: the list is empty and total is 0,
 * so hasMore is false.
 */
public data class UpcomingShowingsUiState(
    val showings: ImmutableList<UpcomingShowing> = persistentListOf(),
    val total: Int = 0,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val hasError: Boolean = false,
) {
    // True while fewer showings are loaded than the reported total.
    val hasMore: Boolean
        get() = showings.size < total
}
