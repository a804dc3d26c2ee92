package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * A screen that analytics events are tracked on; page types across the app implement it.
 */
interface Page {
    val screen: AnalyticsScreen

    /** GA4 parameters this page adds to the events sent on it; none unless a page has some. */
    fun addBundledParameters(): Bundle = Bundle()
}
