/*
 * Sends map-related analytics events for the page given at construction. Each method picks the
 * Amplitude wrapper that matches the page kind, either a listing or a sold listing. Both when
 * expressions have no else branch, so a new page subtype needs a branch in each of them.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import javax.inject.Inject

class ListingMapTracker @Inject constructor(
    private val analyticsProvider: AnalyticsComponent,
    private val containerPage: ListingOrSoldPage
) {
    /**
     * The branches can pass containerPage as its subtype because a private val is smart-cast after
     * the is check.
     */
    fun trackDirectionsAndTravelTimes() =
        when (containerPage) {
            is ListingOrSoldPage.ListingPage -> {
                with(analyticsProvider.amplitudeTracker.getListingWrapper(containerPage)) {
                    trackDirectionsAndTravelTimesClicked()
                }
            }
            is ListingOrSoldPage.SoldListingPage -> {
                with(analyticsProvider.amplitudeTracker.getSoldListingWrapper(containerPage)) {
                    trackDirectionsAndTravelTimesClicked()
                }
            }
        }

    /**
     * After the wrapper call for either page kind, a screen view is also logged through
     * eventLogger.
     */
    fun trackMapView() = when (containerPage) {
        is ListingOrSoldPage.ListingPage -> analyticsProvider.amplitudeTracker.getListingWrapper(containerPage).trackMapView()
        is ListingOrSoldPage.SoldListingPage -> analyticsProvider.amplitudeTracker.getSoldListingWrapper(containerPage).trackMapView()
    }.also { analyticsProvider.eventLogger.logScreenView() }
}
