/*
 * Non-null String flow of tracking IDs, where each collect relays the source UserProperties flow
 * through UserIdTrackingCollector, one ID per source value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class UserIdTrackingFlow(
    private val flow: Flow<UserProperties>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            UserIdTrackingCollector(
                collector = collector,
            )
        )
    }
}
