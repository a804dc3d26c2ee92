/*
 * Forwards the visited listing IDs from each UserProperties value's implicit settings to the
 * wrapped collector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class VisitedListingIdsCollector<T>(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<T> {
    /**
     * The list passes through as is, so an empty list is emitted rather than skipped.
     */
    override suspend fun emit(value: T) {

        collector.emit(
            (value as UserProperties)
                .implicitSettings
                .visitedListingIds
        )
    }
}
