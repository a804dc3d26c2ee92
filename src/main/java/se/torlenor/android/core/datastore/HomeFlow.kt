/*
 * Cold Boolean flow that subscribes to the source UserProperties flow on each collect and relays,
 * through HomeCollector, whether a home exists, one value per source emission.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class HomeFlow(
    private val flow: Flow<UserProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            HomeCollector(
                collector = collector,
            )
        )
    }
}
