/*
 * Builds GA4 events for the notification list and passes each one to the injected Ga4Tracker.
 * Every event carries the same page. The three public click methods differ only in the item_name
 * they send.
 */
package se.torlenor.android.myhemnet.ui.notification

import android.os.Bundle
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.SCREEN_VIEW_EVENT_NAME
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * The notification list's GA4 events: its screen view and a click on a notification card, sent with
 * the card's kind and its 1-based position in the list.
 */
class NotificationGa4Tracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
) {
    /**
     * Built once per tracker and shared by every event it sends.
     */
    private val notificationsPage = SimplePage(AnalyticsScreen.MY_TORLENOR_NOTIFICATION)

    /**
     * The screen view sends an empty Bundle, so it carries nothing beyond its name and page.
     */
    fun trackScreenView() = ga4Tracker.send(NotificationListEvent(SCREEN_VIEW_EVENT_NAME, notificationsPage, Bundle()))

    fun trackNewListingsClick(position: Int) = trackClick("new_listings", position)

    fun trackBiddingStartedClick(position: Int) = trackClick("bidding_started", position)

    fun trackFirstTimeForSaleClick(position: Int) = trackClick("first_time_for_sale", position)

    private fun trackClick(notificationType: String, position: Int) = ga4Tracker.send(
        NotificationListEvent(
            "item_click",
            notificationsPage,
            Bundle().apply {
                putString("item_type", "notification")
                putString("item_name", notificationType)
                // The caller's position is 0-based, so position 0 is sent as the string "1".
                putString("item_position", "${position + 1}")
            },
        ),
    )

    private class NotificationListEvent(
        override val name: String,
        override val page: SimplePage,
        private val parameters: Bundle,
    ) : AnalyticsEvent {
        // Returns the bundle given at construction, the same instance on each call.
        override fun addBundleParameters(): Bundle = parameters
    }
}
