/*
 * Passes the offMarketPinsEnabled flag from each received UserProperties on to the wrapped Boolean
 * collector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Collector that pulls the off-market-pins-enabled flag from UserProperties. */
internal class OffMarketPinsEnabledCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value other than a UserProperties fails this cast at runtime.
        collector.emit((value as UserProperties).implicitSettings.offMarketPinsEnabled)
    }
}
