/*
 * Reports a click on a listing's bidding link to both Amplitude and the generic event tracker.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.feature.AmpliListingWrapper
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerLinkType

class BiddingLinkTracker(
    private val analyticsProvider: AnalyticsComponent,
    private val page: ListingOrSoldPage.ListingPage
) {
    /**
     * Resolved once at construction, so every click reuses the same wrapper.
     */
    private val listingWrapper: AmpliListingWrapper = analyticsProvider.amplitudeTracker.getListingWrapper(page)

    fun trackBiddingLinkClick(url: String) {
        listingWrapper.trackBrokerOutboundLinkClicked(BrokerLinkType.SHOW_BIDDING.value, url, "Budgivning pågår")

        // Tagged only with the listing id; the URL reaches Amplitude alone.
        analyticsProvider.trackingProvider.config.trackEvent("broker_link_click")
            .withListingContext(page.listing.listingId)
            .send()
    }

    companion object
}
