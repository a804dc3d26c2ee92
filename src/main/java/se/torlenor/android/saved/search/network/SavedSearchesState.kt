/*
 * Models loading saved searches as in progress, failed, or succeeded with a page of searches and
 * its paging cursor.
 */
package se.torlenor.android.saved.search.network

import unnamed.SavedSearchDto

sealed interface SavedSearchesState {
    data class Success(
        val searches: List<SavedSearchDto>,
        val hasNextPage: Boolean = false,
        val endCursor: String? = null,
    ) : SavedSearchesState
    data object Error : SavedSearchesState
    data object Loading : SavedSearchesState
}
