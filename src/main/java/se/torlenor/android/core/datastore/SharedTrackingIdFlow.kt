/*
 * Exposes a tracking id as a flow; each collect wraps the downstream collector so that every
 * source emission yields one id.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SharedTrackingIdFlow(private val source: Flow<UserProperties>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SharedTrackingIdFlowCollector(collector))
    }
}
