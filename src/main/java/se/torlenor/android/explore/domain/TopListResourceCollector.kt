package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataResult
import unnamed.Resource
import unnamed.TopListSection
import unnamed.toResource

internal class TopListResourceCollector<T>(
    private val downstream: FlowCollector<Resource<TopListSection>>,
) : FlowCollector<T?> {
    /**
     * Each DataResult becomes exactly one Resource, and a null or non-DataResult value throws on
     * the cast.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(value = (value as DataResult<TopListSection>).toResource())
    }
}
