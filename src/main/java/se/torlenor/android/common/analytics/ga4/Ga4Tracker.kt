package se.torlenor.android.common.analytics.ga4

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

/**
 * Sends GA4 events; events replays what was sent.
 */
interface Ga4Tracker {
    val events: Flow<AnalyticsEvent>

    fun send(event: AnalyticsEvent)
}
