/*
 * Outcome of one search page: a total with counts of fetched cards and articles, or a bare error.
 */
package se.torlenor.android.search.impl.resultlist.data.network.search

sealed class SearchResultState {
    data class Success(
        val total: Int,
        val fetchedCardCount: Int,
        val fetchedArticlesCount: Int
    ) : SearchResultState()
    data object Error : SearchResultState()
}
