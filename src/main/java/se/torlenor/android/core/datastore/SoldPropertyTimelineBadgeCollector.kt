/*
 * Turns each user-properties value into a badge flag that stays true while
 * hasSeenSoldPropertyTimeline is false, so the badge goes away once it is marked seen.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SoldPropertyTimelineBadgeCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val userProps = value as UserProperties
        val showSoldPropertyTimelineBadge = !userProps.usageMarkers.hasSeenSoldPropertyTimeline

        downstream.emit(showSoldPropertyTimelineBadge)
    }
}
