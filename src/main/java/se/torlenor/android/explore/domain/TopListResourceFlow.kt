/*
 * Cold adapter from DataResult<TopList> to Resource<TopList>. Each collect call collects source
 * once through a fresh TopListResourceCollector, passing values on in order.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataResult
import unnamed.Resource
import unnamed.TopList

internal class TopListResourceFlow(
    private val source: Flow<DataResult<TopList>>,
) : Flow<Resource<TopList>> {
    override suspend fun collect(downstream: FlowCollector<Resource<TopList>>) {
        source.collect(TopListResourceCollector(downstream))
    }
}
