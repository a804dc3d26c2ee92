/*
 * Applies a new search filter to the model and refetches, doing nothing when the filter equals the
 * current one.
 */
package se.torlenor.android.resultlist.forsale

import se.torlenor.android.core.models.SearchFilter

internal class SearchFilterChangeHandler(
    private val model: ForSaleListViewModel
) {
    suspend fun onSearchFilterChanged(searchFilter: SearchFilter) {
        if (model.searchFilter != searchFilter) {
            model.searchFilter = searchFilter
            model.getBrokerSearchAd()
            model.requestBatch()
        }
    }
}
