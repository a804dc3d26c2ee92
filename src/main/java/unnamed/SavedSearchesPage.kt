/*
 * One page of saved searches with paging state; the defaults give an empty final page.
 */
package unnamed

data class SavedSearchesPage(
    val searches: List<SavedSearchDto> = emptyList(),
    val hasNextPage: Boolean = false,
    val endCursor: String? = null,
)
