/*
 * Emits true downstream for each user-properties value whose hasSeenSoldTimelineAnnouncement is
 * false, and false once it is set.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SoldTimelineAnnouncementCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires UserProperties values.
        val userProps = value as UserProperties
        val showTimelineAnnouncement = !userProps.usageMarkers.hasSeenSoldTimelineAnnouncement

        downstream.emit(showTimelineAnnouncement)
    }
}
