/*
 * A cold flow that, on each collection, combines the given flows and emits a marker representation
 * whenever any of them emits, once all have emitted at least once.
 */
package se.torlenor.android.resultlist.map.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import se.torlenor.android.maps.MapMarkersRepresentation

class SearchResultMapMarkersFlow(private val flows: Array<Flow<*>>) : Flow<MapMarkersRepresentation> {

    private val transform = MapMarkerCombineTransform()

    override suspend fun collect(collector: FlowCollector<MapMarkersRepresentation>) {
        val factory = CombineArrayFactory(flows)
        combineInternal(collector, flows, factory, transform::transform)
    }
}
