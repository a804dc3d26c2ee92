/*
 * List flow of visited listing IDs whose collect collects the source UserProperties flow through
 * VisitedListingIdsCollector, emitting one list per source value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class VisitedListingIdsFlow(
    private val flow: Flow<UserProperties>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(
            VisitedListingIdsCollector(
                collector = collector,
            )
        )
    }
}
