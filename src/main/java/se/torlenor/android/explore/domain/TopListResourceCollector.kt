/*
 * Converts each upstream value, taken as a DataResult<TopList>, into a Resource<TopList> with
 * toResource, emitting one result per value.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataResult
import unnamed.Resource
import unnamed.TopList
import unnamed.toResource

internal class TopListResourceCollector<T>(
    private val downstream: FlowCollector<Resource<TopList>>,
) : FlowCollector<T?> {
    /**
     * A null or non-DataResult value makes the cast throw and stops collection.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(value = (value as DataResult<TopList>).toResource())
    }
}
