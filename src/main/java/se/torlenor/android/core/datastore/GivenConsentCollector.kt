/*
 * Maps each UserProperties value to whether amplitude consent has been decided, and forwards that
 * Boolean to the wrapped collector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.ConsentState
import se.torlenor.android.core.models.UserProperties

class GivenConsentCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    /**
     * Any consent state other than Undetermined emits true; a value that is not UserProperties
     * fails the cast.
     */
    override suspend fun emit(value: T) {

        collector.emit(
            (value as UserProperties)
                .implicitSettings
                .analyticsConsentState
                .amplitudeConsent != ConsentState.Undetermined
        )
    }
}
