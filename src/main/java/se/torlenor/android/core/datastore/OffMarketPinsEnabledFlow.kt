/*
 * Exposes a Boolean flow of the off-market pins setting by mapping each UserProperties from
 * upstream through OffMarketPinsEnabledCollector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Flow that emits whether off-market pins are enabled. */
internal class OffMarketPinsEnabledFlow(
    private val upstream: Flow<UserProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // This suspends until upstream finishes collecting.
        upstream.collect(OffMarketPinsEnabledCollector(collector))
    }
}
