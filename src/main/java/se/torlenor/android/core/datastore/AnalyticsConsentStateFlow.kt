/*
 * Exposes the analytics consent state as its own flow by collecting the upstream user properties
 * through AnalyticsConsentStateCollector, which maps each value as it arrives.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import se.torlenor.android.core.models.AnalyticsConsentState
import se.torlenor.android.core.models.UserProperties

class AnalyticsConsentStateFlow(
    private val upstream: Flow<UserProperties>
) : Flow<AnalyticsConsentState> {

    override suspend fun collect(collector: FlowCollector<AnalyticsConsentState>) {
        upstream.collect(AnalyticsConsentStateCollector(collector))
    }
}
