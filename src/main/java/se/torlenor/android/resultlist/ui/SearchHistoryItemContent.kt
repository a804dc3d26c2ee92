/*
 * Renders a search history row and passes its ListingSearch to onSearchHistoryClick on click.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.search.impl.resultlist.components.searchhistory.SearchHistoryItem

@Composable
internal fun SearchHistoryItemContent(
    item: ListItem,
    onSearchHistoryClick: (ListingSearch) -> Unit,
) {
    // item must be a ListingSearch, or either cast throws ClassCastException.
    SearchHistoryItem(
        onClick = { onSearchHistoryClick.invoke(item as ListingSearch) },
        listingSearch = item as ListingSearch
    )
}
