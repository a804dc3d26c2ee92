/*
 * Forwards listing-page analytics to a wrapper fetched once from the Amplitude tracker at
 * construction. Every later call therefore reports for the page given to the constructor.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.feature.AmpliListingWrapper
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

class ListingAnalyticsTracker(analyticsProvider: AnalyticsComponent, page: ListingOrSoldPage.ListingPage)  {
    val listingWrapper: AmpliListingWrapper = analyticsProvider.amplitudeTracker.getListingWrapper(page)

    fun trackDescriptionExpanded() {
        listingWrapper.trackListingDescriptionExpanded()
    }
}
