package unnamed

/**
 * The search history screen's state: the searches made, newest first. Empty until the history
 * has been read.
 */
data class SearchHistoryUiState(
    val searchHistory: List<ListingSearch2> = emptyList(),
)
