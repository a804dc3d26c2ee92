/*
 * Turns each UserProperties it receives into its exploreOnboardingDismissed flag and passes that
 * flag on to the wrapped Boolean collector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Collector that pulls the exploreOnboardingDismissed field out of UserProperties. */
internal class ExploreOnboardingDismissedCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a UserProperties fails this cast at runtime.
        collector.emit((value as UserProperties).implicitSettings.exploreOnboardingDismissed)
    }
}
