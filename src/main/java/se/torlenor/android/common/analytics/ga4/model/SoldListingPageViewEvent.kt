package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

/** The screen view of a sold listing page; the page adds the listing's parameters. */
data class SoldListingPageViewEvent(
    override val page: Page,
) : AnalyticsEvent {
    override val name: String = SCREEN_VIEW_EVENT_NAME

    override fun addBundleParameters(): Bundle = page.addBundledParameters()
}
