/*
 * Boolean flow over the user-properties upstream; each collect attaches a new
 * SoldPropertyTimelineBadgeCollector and emits one badge flag per upstream value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SoldPropertyTimelineBadgeFlow(
    private val upstream: Flow<UserProperties>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SoldPropertyTimelineBadgeCollector(collector))
    }
}
