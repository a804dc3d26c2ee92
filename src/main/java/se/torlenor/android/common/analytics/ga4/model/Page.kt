package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * A screen that analytics events are tracked on; page types across the app implement it.
 */
interface Page {
    val screen: AnalyticsScreen
}
