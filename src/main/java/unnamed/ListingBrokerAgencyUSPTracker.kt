package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Sends the clicks on the broker agency's unique selling point links of one listing page.
 */
internal class ListingBrokerAgencyUSPTracker(
    private val analyticsComponent: AnalyticsComponent,
    private val listingPage: ListingOrSoldPage.ListingPage,
) {
    /** position is the link's index in the USP list. */
    fun trackLinkClick(url: String, title: String, position: Int) {
        analyticsComponent.amplitudeTracker.getListingWrapper(listingPage)
            .trackListingUspOutboundLinkClicked(url = url, index = position, linkText = title)
    }
}
