/*
 * For each query, emits every state from a new AddressSearchFlow into the given collector,
 * suspending until all of that search's states are emitted.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.SearchState

class SearchQueryFlatMapper(private val viewModel: FollowHomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<SearchState>, query: String) =
        collector.emitAll(flow<SearchState> { AddressSearchFlow(query, viewModel)(this) })
}
