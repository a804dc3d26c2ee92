/*
 * Passes the mapLabelType from each received UserProperties on to the wrapped collector, with one
 * emission for each upstream value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.core.models.UserProperties

/** Collector that pulls the mapLabelType field out of UserProperties. */
internal class MapLabelTypeCollector<T>(
    private val collector: FlowCollector<MapExactPinLabel>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Nothing filters out repeats, so an unchanged label type is emitted again.
        collector.emit((value as UserProperties).implicitSettings.mapLabelType)
    }
}
