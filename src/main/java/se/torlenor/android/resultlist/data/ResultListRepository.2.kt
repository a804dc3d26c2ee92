package se.torlenor.android.resultlist.data

import se.torlenor.android.domain.models.ListItem
import qu.ListItemGroup
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.dtos.Listing2

/**
 * Counts the items inside each group, not the groups; for example, two groups of 3 items give 6.
 */
internal fun List<ListItem>.numberOfArticles(): Int = filterIsInstance<ListItemGroup>().sumOf { it.items.size }

/**
 * Counts only Listing2 entries, so groups and other item types add nothing.
 */
internal fun List<ListItem>.numberOfListings(): Int = filterIsInstance<Listing2>().size

/**
 * This happens when the paging request fails. Only update the paging state to EndState - and keep the old listing items
 */
internal fun resolvePagingError(
    previous: ContentState.Content<ResultListState, ResultListError>
): ContentState.Content<ResultListState, ResultListError> =
    previous.copy(
        data = previous.data.copy(
            paging = ResultListPaging.EndState
        )
    )
