/*
 * A cold Boolean flow: each collect starts collecting the source and passes every value through
 * ListingCollectionNotificationsCardCollector, giving one Boolean per source value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class ListingCollectionNotificationsCardFlow(
    private val source: Flow<UserProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ListingCollectionNotificationsCardCollector(
                collector = collector,
            ),
        )
    }
}
