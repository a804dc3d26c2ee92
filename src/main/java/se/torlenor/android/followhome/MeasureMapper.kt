/*
 * Adapts a property details flow to a flow of buildings, routing each upstream value through
 * MeasureMapCollector during collection.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Building
import unnamed.PropertyDetailsState

class MeasureMapper(
    private val upstream: Flow<PropertyDetailsState?>
) : Flow<Building?> {
    override suspend fun collect(collector: FlowCollector<Building?>) =
        upstream.collect(MeasureMapCollector(collector))
}
