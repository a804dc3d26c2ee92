package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Sends the sold listing screen's own events (screen view, share, sold-price timeline button) for
 * one sold listing page.
 */
internal class SoldListingTracker(
    private val analyticsComponent: AnalyticsComponent,
    private val soldListingPage: ListingOrSoldPage.SoldListingPage,
) {
    private val ampli
        get() = analyticsComponent.amplitudeTracker.getSoldListingWrapper(soldListingPage)

    fun trackScreenView() {
        ampli.trackSaleListingView()
    }

    fun trackShareClick() {
        ampli.trackShare()
    }

    fun trackTimelineClick() {
        ampli.trackSaleHistoryButtonClicked()
    }
}
