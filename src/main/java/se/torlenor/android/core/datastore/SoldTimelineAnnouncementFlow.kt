/*
 * Derives a show-announcement Boolean stream from the user-properties upstream by collecting it
 * through a new SoldTimelineAnnouncementCollector on each collect.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SoldTimelineAnnouncementFlow(
    private val upstream: Flow<UserProperties>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SoldTimelineAnnouncementCollector(collector))
    }
}
