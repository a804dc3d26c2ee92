/*
 * Maps each of three show-all listing views on a broker's profile (for sale, upcoming, sold) to
 * its AnalyticsScreen value.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

enum class BrokerProfileListingsScreen(val screen: AnalyticsScreen) {
    SHOW_ALL_FOR_SALE(AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_FOR_SALE),
    SHOW_ALL_UPCOMING(AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_UPCOMING),
    SHOW_ALL_SOLD(AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_SOLD);
}
