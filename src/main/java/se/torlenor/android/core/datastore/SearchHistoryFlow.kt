/*
 * Exposes search history as a flow: each collect wraps the downstream collector in a new adapter
 * that maps every UserProperties from source to a list of searches.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.ListingSearch
import se.torlenor.android.core.models.UserProperties

class SearchHistoryFlow(private val source: Flow<UserProperties>) :
    Flow<List<ListingSearch>> {
    override suspend fun collect(collector: FlowCollector<List<ListingSearch>>) =
        source.collect(SearchHistoryFlowCollector(collector))
}
