/*
 * Adds a titled block of previous searches to a caller-owned list, in place.
 */
package se.torlenor.android.resultlist.forsale.searchhistory

import se.torlenor.android.domain.models.ListItem
import unnamed.TitleItem as ListTitleItem
import se.torlenor.android.core.network.dtos.ListingSearch

class SearchHistoryViewModelImp() {
    
    fun populateSearchHistory(
        title: String,
        items: MutableList<ListItem>,
        previousSearches: List<ListingSearch>?
    ) {
        // Null or empty history adds nothing, so no lone title is left. Otherwise the title comes
        // first, then the searches in order.
        previousSearches?.takeIf { it.isNotEmpty() }?.let {
            items.add(ListTitleItem(title))
            items.addAll(it)
        }
    }
}
