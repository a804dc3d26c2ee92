/*
 * Negates hasSeenUpcomingSaveTooltip on each user-properties value and emits the result, so the
 * tooltip shows until it is marked seen.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class UpcomingSaveTooltipCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val userProps = value as UserProperties
        val showTooltip = !userProps.usageMarkers.hasSeenUpcomingSaveTooltip

        downstream.emit(showTooltip)
    }
}
