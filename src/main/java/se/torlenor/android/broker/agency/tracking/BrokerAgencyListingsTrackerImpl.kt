/*
 * Holds an AnalyticsComponent and a fixed BrokerAgencyListingsPage. A screen view goes both to the
 * Amplitude screen-view wrapper built for that page and to the event logger. Card clicks are
 * passed to CardsTracker, always with the BROKER_AGENCY_SHOW_ALL context and the same page.
 */
package se.torlenor.android.broker.agency.tracking

import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyListingsPage
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import unnamed.AnalyticsComponent
import unnamed.CardsTracker
import unnamed.RecommendationState

/**
 * Tracks an agency's show-all listings screen: its screen view and each card click, with the
 * agency show-all context.
 */
class BrokerAgencyListingsTracker(
    private val analyticsComponent: AnalyticsComponent,
    private val page: BrokerAgencyListingsPage,
) {
    private val cardsTracker = CardsTracker(analyticsComponent)

    fun trackScreenView() {
        analyticsComponent.amplitudeTracker.getScreenViewWrapper(page).trackScreenView()
        analyticsComponent.eventLogger.logScreenView()
    }

    /**
     * Listing card clicks are always reported with HasNoRecommendation.
     */
    fun trackListingCardClick(item: ListingCard, index: Int) {
        cardsTracker.trackListingCard(
            item,
            index,
            ListingCardContext.BROKER_AGENCY_SHOW_ALL,
            RecommendationState.HasNoRecommendation,
            page,
        )
    }

    fun trackSaleCardClick(item: SaleCard, index: Int) {
        cardsTracker.trackSaleCard(item, index, ListingCardContext.BROKER_AGENCY_SHOW_ALL, page)
    }
}
