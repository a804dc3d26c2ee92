package unnamed

/**
 * The empty default makes UiState() the initial state. Later states come from copy.
 */
data class UiState(
    val searchHistory: List<SearchHistoryEntry> = emptyList(),
)
