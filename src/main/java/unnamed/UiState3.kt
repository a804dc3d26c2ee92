package unnamed

/**
 * The search history screen's state: the searches made, newest first. The empty default makes
 * SearchHistoryUiState() the initial state. Later states come from copy.
 */
data class SearchHistoryUiState(
    val searchHistory: List<ListingSearch> = emptyList(),
)
