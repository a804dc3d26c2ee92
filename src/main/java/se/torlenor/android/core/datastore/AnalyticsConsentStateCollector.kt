/*
 * Adapts a collector of analytics consent states so it can collect user properties, passing on
 * only the consent state from each emitted value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector

import se.torlenor.android.core.models.AnalyticsConsentState
import se.torlenor.android.core.models.UserProperties

internal class AnalyticsConsentStateCollector (
    private val downstream: FlowCollector<AnalyticsConsentState>
) : FlowCollector<UserProperties> {

    override suspend fun emit(value: UserProperties) {
        downstream.emit(value.implicitSettings.analyticsConsentState)
    }
}
