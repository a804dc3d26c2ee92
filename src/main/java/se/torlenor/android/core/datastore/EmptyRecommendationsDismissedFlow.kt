package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Flow that emits whether the user has dismissed the empty explore recommendations. */
internal class EmptyRecommendationsDismissedFlow(
    private val upstream: Flow<UserProperties>,
) : Flow<Boolean> {
    /**
     * Cold flow: each call subscribes to upstream anew, so nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(ExploreEmptyRecommendationsDismissedCollector<UserProperties>(collector as FlowCollector<Any?>))
    }
}
