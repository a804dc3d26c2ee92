/*
 * Sends sale history analytics events to the tracker wrapper that matches the page kind it was
 * created with. The constructor picks the wrapper from the page type, an active listing or a sold
 * listing, and leaves the other one null. As a result, each event reaches at most one wrapper.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.feature.AmpliListingWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSoldListingWrapper
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

internal class SaleHistoryTracker(
  private val analytics: AnalyticsComponent,
  page: ListingOrSoldPage
) {
  private val listingWrapper: AmpliListingWrapper?
  private val soldListingWrapper: AmpliSoldListingWrapper?

  init {
    // Both when expressions cover the two page kinds without else, so a new page kind will not
    // compile until it is handled here.
    listingWrapper = when (page) {
      is ListingOrSoldPage.ListingPage ->
        analytics.amplitudeTracker.getListingWrapper(page)
      is ListingOrSoldPage.SoldListingPage ->
        null
    }

    soldListingWrapper = when (page) {
      is ListingOrSoldPage.ListingPage ->
        null
      is ListingOrSoldPage.SoldListingPage ->
        analytics.amplitudeTracker.getSoldListingWrapper(page)
    }
  }

  fun trackSaleHistoryAccordionExpanded(soldPricesCount: Int?) {
    // Null-safe calls: only the wrapper set in init fires, and a null count is passed on
    // unchanged.
    listingWrapper?.trackSaleHistoryAccordionExpanded(soldPricesCount)
    soldListingWrapper?.trackSaleHistoryAccordionExpanded(soldPricesCount)
  }

  fun trackSaleHistoryViewed(soldPricesCount: Int?) {
    listingWrapper?.trackSaleHistoryViewed(soldPricesCount)
    soldListingWrapper?.trackSaleHistoryViewed(soldPricesCount)
    // Only the viewed event also logs a screen view, and it does so for both page kinds.
    analytics.eventLogger.logScreenView()
  }
}
