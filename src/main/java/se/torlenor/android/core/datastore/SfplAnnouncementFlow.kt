/*
 * Boolean flow that collects the user-properties upstream through a new SfplAnnouncementCollector,
 * emitting one announcement flag per upstream value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SfplAnnouncementFlow(
    private val upstream: Flow<UserProperties>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SfplAnnouncementCollector(collector))
    }
}
