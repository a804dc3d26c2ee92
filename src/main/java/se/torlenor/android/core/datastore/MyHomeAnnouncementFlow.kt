/*
 * A cold Boolean flow: each collect call collects the source and feeds every value to a
 * MyHomeAnnouncementCollector sharing this flow's userDao, giving one Boolean per value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class MyHomeAnnouncementFlow(
    private val source: Flow<UserProperties>,
    private val userDao: UserDao,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            MyHomeAnnouncementCollector(
                collector = collector,
                userDao = userDao,
            ),
        )
    }
}
