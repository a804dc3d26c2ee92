/*
 * Turns each upstream value into a Resource<Recommendations> by treating it as a DataResult and
 * calling toResource on it, emitting one result per value.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataResult
import unnamed.Recommendations
import unnamed.Resource
import unnamed.toResource

internal class RecommendationsResourceCollector<T>(
    private val downstream: FlowCollector<Resource<Recommendations>>,
) : FlowCollector<T?> {
    /**
     * value must be a non-null DataResult; anything else makes the cast throw, which ends the
     * collection.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(value = (value as DataResult<Recommendations>).toResource())
    }
}
