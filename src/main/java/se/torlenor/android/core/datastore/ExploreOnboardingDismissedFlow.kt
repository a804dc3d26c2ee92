package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Flow that emits whether the user has dismissed the explore onboarding. */
internal class ExploreOnboardingDismissedFlow(
    private val upstream: Flow<UserProperties>,
) : Flow<Boolean> {
    /**
     * Each collect restarts upstream, and values are emitted in the collector's own coroutine.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ExploreOnboardingDismissedCollector(collector))
    }
}
