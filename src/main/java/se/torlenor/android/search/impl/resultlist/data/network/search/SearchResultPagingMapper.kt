/*
 * Turns a SearchResultState into the paging layer's LoadResult, passing on total and
 * fetchedCardCount but dropping fetchedArticlesCount.
 */
package se.torlenor.android.search.impl.resultlist.data.network.search

import se.torlenor.android.core.paging.LoadResult

/**
 * This simply delegates to toPagingState.
 */
fun SearchResultState.toPagingResult(): LoadResult = toPagingState()

fun SearchResultState.toPagingState(): LoadResult =
    when (this) {
        is SearchResultState.Success -> {
            LoadResult.LoadSuccess(
                total,
                fetchedCardCount
            )
        }

        is SearchResultState.Error -> LoadResult.LoadError
    }
