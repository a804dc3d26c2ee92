package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

/**
 * A GA4 event: its name, the page it happens on and the parameters it adds to that page's.
 */
interface AnalyticsEvent {
    val name: String
    val page: Page

    fun addBundleParameters(): Bundle
}
