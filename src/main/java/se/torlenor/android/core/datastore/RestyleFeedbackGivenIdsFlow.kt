package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Flow that emits the set of ids the user has already given restyle feedback on. */
internal class RestyleFeedbackGivenIdsFlow(
    private val upstream: Flow<UserProperties>,
) : Flow<Set<String>> {
    /**
     * Each collect starts a new upstream subscription; no set is retained between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(RestyleFeedbackGivenIdsCollector(collector))
    }
}
