/*
 * Reports a click on a broker's read-more link along two analytics paths. One is the listing
 * wrapper, obtained once from the amplitude tracker for the page. The other is a broker_link_click
 * event tagged with the listing id.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerLinkType

class BrokerLinkTracker(
    private val analyticsProvider: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
) {

    private val listingWrapper = analyticsProvider.amplitudeTracker.getListingWrapper(page)

    fun trackBrokerReadMoreClick(url: String, linkName: String, listingId: String) {
        listingWrapper.trackBrokerOutboundLinkClicked(BrokerLinkType.READ_MORE.value, url, linkName)
        analyticsProvider.trackingProvider.config
            .trackEvent("broker_link_click")
            .withListingContext(listingId)
            .send()
    }
}
