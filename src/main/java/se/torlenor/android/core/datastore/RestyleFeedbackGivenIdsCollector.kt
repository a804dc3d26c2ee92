/*
 * Passes the restyleFeedbackGivenIds of each received UserProperties on to the wrapped collector
 * as a Set of strings.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Collector that pulls the restyleFeedbackGivenIds set out of UserProperties. */
internal class RestyleFeedbackGivenIdsCollector<T>(
    private val collector: FlowCollector<Set<String>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // toSet gives a Set, so an id that repeats appears only once.
        val ids = (value as UserProperties).implicitSettings.restyleFeedbackGivenIds.toSet()
        collector.emit(ids)
    }
}
