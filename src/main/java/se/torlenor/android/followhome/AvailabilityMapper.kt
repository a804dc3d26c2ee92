/*
 * Adapts a flow of result wrappers to a Boolean flow; each upstream value passes through
 * AvailabilityMapCollector on collection.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.data.ResultWrapper

class AvailabilityMapper(
    private val upstream: Flow<ResultWrapper<*, *>?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(AvailabilityMapCollector(collector))
}
