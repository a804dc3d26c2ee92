/*
 * Exposes a flow of MapExactPinLabel values built from a UserProperties flow by sending each
 * upstream value through MapLabelTypeCollector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.core.models.UserProperties

/** Flow that emits the mapLabelType preference. */
internal class MapLabelTypeFlow(
    private val upstream: Flow<UserProperties>,
) : Flow<MapExactPinLabel> {
    override suspend fun collect(collector: FlowCollector<MapExactPinLabel>) {
        // Each call to collect starts its own collection of upstream.
        upstream.collect(MapLabelTypeCollector(collector))
    }
}
