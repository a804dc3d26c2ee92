/*
 * Reports analytics for a broker profile listings page. A screen view goes out twice, once through
 * the amplitude tracker's screen-view wrapper built for the page and once through the event
 * logger. Listing and sale card clicks go to the cards tracker, tagged with the broker-profile
 * show-all context and the page given at construction.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.BrokerProfileListingsPage
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.SaleCard

class BrokerProfileTracker(
    private val analyticsProvider: AnalyticsComponent,
    private val cardsTracker: CardsTracker,
    private val page: BrokerProfileListingsPage
) {

    fun trackScreenView() {
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(page).trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }

    fun trackListingCardClick(item: LocationInfo, index: Int) {
        // This path always reports HasNoRecommendation, whatever the clicked item is.
        cardsTracker.trackListingCard(
            item,
            index,
            ListingCardContext.BROKER_PROFILE_SHOW_ALL,
            RecommendationState.HasNoRecommendation,
            page
        )
    }

    fun trackSaleCardClick(item: SaleCard, index: Int) {
        cardsTracker.trackSaleCard(
            item,
            index,
            ListingCardContext.BROKER_PROFILE_SHOW_ALL,
            page,
        )
    }
}
