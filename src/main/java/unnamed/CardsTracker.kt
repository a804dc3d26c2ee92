/*
 * Turns a card click into one call on the card wrapper that analyticsComponent.amplitudeTracker
 * returns, with getCardWrapper called again on every click. Listing cards are described mostly
 * through the ga4 extension functions on LocationInfo, and sale cards mostly through their own
 * fields. Both kinds take their screen from page. The alias methods at the end only forward their
 * arguments unchanged, so each click is sent once whichever name a caller uses.
 */
package unnamed

import java.time.format.DateTimeFormatter
import se.torlenor.android.common.analytics.ga4.extensions.toActivePackage
import se.torlenor.android.common.analytics.ga4.extensions.toDesignLevel
import se.torlenor.android.common.analytics.ga4.extensions.toListingState
import se.torlenor.android.common.analytics.ga4.extensions.toListingStatus
import se.torlenor.android.common.analytics.ga4.extensions.toListingType
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard

/**
 * Tracks clicks on listing and sale cards through the Amplitude card wrapper. The shorter names
 * (trackCard, trackListing, trackSaleCard, …) are the same events under the names some callers use.
 */
class CardsTracker(private val analyticsComponent: AnalyticsComponent) {

    /**
     * index is passed on unchanged as listingPosition; nothing here checks its range or whether
     * counting starts at zero or one.
     */
    fun trackListingCardClick(
        card: LocationInfo,
        index: Int,
        context: ListingCardContext,
        recommendationState: RecommendationState,
        page: Page,
    ) {
        // isTopListing is true only when the runtime card is a TopListingCard, so one LocationInfo
        // parameter serves top and ordinary listings alike.
        analyticsComponent.amplitudeTracker.getCardWrapper().trackCardClick(
            brokerAgency = card.brokerAgencyName,
            designLevel = card.toDesignLevel(),
            listingId = card.id,
            listingPackageType = card.toActivePackage(),
            listingPosition = index,
            listingState = card.toListingState(),
            listingStatus = card.toListingStatus(),
            listingType = card.toListingType(),
            screen = page.screen,
            listingCardContext = context,
            isTopListing = card is TopListingCard,
            recommendation = recommendationState,
        )
    }

    fun trackSaleCardClick(card: SaleCard, index: Int, context: ListingCardContext, page: Page) {
        // When listingId is null the card's own id fills it, so listingId and saleListingId then
        // carry the same value. housingForm is matched to Apollo's HousingFormEnum by constant
        // name, and a name with no matching constant becomes UNKNOWN__. A null soldAt sends a null
        // soldAtDate.
        analyticsComponent.amplitudeTracker.getCardWrapper().trackSaleCardClick(
            position = index,
            screen = page.screen,
            listingCardContext = context,
            brokerAgency = card.brokerAgencyName,
            listingId = card.listingId ?: card.id,
            saleListingId = card.id,
            listingType = card.toListingType(),
            housingForm = se.torlenor.android.apollo.type.HousingFormEnum.entries
                .find { it.name == card.housingForm.symbol.name } ?: se.torlenor.android.apollo.type.HousingFormEnum.UNKNOWN__,
            // The wrapper reads an 8-character yyyyMMdd date.
            soldAtDate = card.soldAt?.format(DateTimeFormatter.BASIC_ISO_DATE),
        )
    }

    /**
     * This and the aliases below forward to trackListingCardClick or trackSaleCardClick with the
     * same arguments in the same order; position and index mean the same thing here.
     */
    fun trackCard(item: LocationInfo, index: Int, context: ListingCardContext, recommendationState: RecommendationState, page: Page) =
        trackListingCardClick(item, index, context, recommendationState, page)

    fun trackListingCard(item: LocationInfo, index: Int, context: ListingCardContext, recommendationState: RecommendationState, page: Page) =
        trackListingCardClick(item, index, context, recommendationState, page)

    fun trackListing(listingInfo: LocationInfo, position: Int, context: ListingCardContext, recommendationState: RecommendationState, page: Page) =
        trackListingCardClick(listingInfo, position, context, recommendationState, page)

    fun trackSaleCard(item: SaleCard, index: Int, context: ListingCardContext, page: Page) =
        trackSaleCardClick(item, index, context, page)

    fun trackSale(saleInfo: SaleCard, position: Int, context: ListingCardContext, page: Page) =
        trackSaleCardClick(saleInfo, position, context, page)
}
