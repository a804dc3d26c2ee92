package se.torlenor.android.common.analytics.ga4

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

/**
 * Sends GA4 events; events replays what was sent.
 */
interface Ga4Tracker {
    val events: Flow<AnalyticsEvent>

    fun send(event: AnalyticsEvent)

    /** A broker card opened the broker's profile. */
    fun trackBrokerClick(brokerData: BrokerData, broker_position: Int, brokerScreenPage: BrokerScreenPage) =
        send(BrokerClickEvent(brokerData, BrokerClickEvent.LinkType.CARD, Ga4Screen.BROKER_PROFILE, broker_position,
            ItemClickEvent.BrokerType.BROKER, brokerScreenPage))

    /** The broker the following events are about; null clears it. */
    fun setBrokerData(brokerData: BrokerData?)
}
