/*
 * Nullable String flow that, on each collect, runs the source UserProperties flow through a
 * UserIdCollector wrapping the downstream collector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class UserIdFlow(
    private val flow: Flow<UserProperties>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(
            UserIdCollector(
                collector = collector,
            )
        )
    }
}
