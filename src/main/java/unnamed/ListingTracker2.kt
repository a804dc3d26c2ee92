/*
 * Reports two listing-page interactions. Each is sent as a named event tagged with the listing id,
 * and also through a listing wrapper that the Amplitude tracker creates once for the page.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

class ListingTracker2(
    private val analytics: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage,
) {
    private val listingWrapper = analytics.amplitudeTracker.getListingWrapper(
        page,
    )

    fun onRegisterAtBrokerClicked(
        listingId: String,
        outboundUrl: String,
    ) {
        analytics.trackingProvider.config.trackEvent("register_at_broker")
            .withListingContext(listingId)
            .send()

        // The outbound URL goes only to the wrapper's event, while the named event carries only
        // the listing id.
        listingWrapper.trackListingShowingReadMoreClicked(outboundUrl)
    }

    fun onCalendarDownloadClicked(
        listingId: String,
    ) {
        analytics.trackingProvider.config.trackEvent("calendar_download")
            .withListingContext(listingId)
            .send()

        listingWrapper.trackSaveShowingToCalendar()
    }
}
