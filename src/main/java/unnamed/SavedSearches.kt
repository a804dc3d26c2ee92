package unnamed

/**
 * The defaults describe an empty result with no next page and no cursor.
 */
data class SavedSearches(
    val savedSearches: List<SavedSearchDto> = emptyList(),
    val hasNextPage: Boolean = false,
    val endCursor: String? = null,
)
