/*
 * Maps each user-properties value to whether the SFPL announcement should show, which stays true
 * until hasSeenSFPLAnnouncement is set.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SfplAnnouncementCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be UserProperties at runtime for this cast to succeed.
        val userProps = (value as UserProperties)
        val showSfplAnnouncement = !userProps.usageMarkers.hasSeenSFPLAnnouncement

        downstream.emit(showSfplAnnouncement)
    }
}
