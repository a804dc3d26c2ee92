/*
 * Boolean tooltip flow: each collect subscribes to the user-properties upstream through a new
 * UpcomingSaveTooltipCollector and emits one flag per upstream value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class UpcomingSaveTooltipFlow(
    private val upstream: Flow<UserProperties>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UpcomingSaveTooltipCollector(collector))
    }
}
