/*
 * Cold Boolean flow: each collect subscribes to the user-properties upstream and passes every
 * value through a new MyHomeTooltipCollector built with the dao.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class MyHomeTooltipFlow(
    private val upstream: Flow<UserProperties>,
    private val dao: UserDao
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MyHomeTooltipCollector(collector, dao))
    }
}
