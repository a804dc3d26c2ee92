/*
 * Wraps a downstream collector so that each emitted value is cast to UserProperties and forwarded
 * as its exploreEmptyRecommendationsDismissed implicit setting only.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal class ExploreEmptyRecommendationsDismissedCollector<T>(
    private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Any?>,
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as UserProperties).implicitSettings.exploreEmptyRecommendationsDismissed)
    }
}
