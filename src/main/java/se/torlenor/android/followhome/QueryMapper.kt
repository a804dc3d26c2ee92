/*
 * Adapts a Unit trigger flow into a query string flow, emitting the current addressQuery whenever
 * upstream emits.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryMapper(
     private val upstream: Flow<Unit>,
    private val viewModel: FollowHomeViewModel

) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(QueryMapCollector(collector, viewModel))
}
