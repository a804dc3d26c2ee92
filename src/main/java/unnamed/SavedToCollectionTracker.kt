package unnamed

import se.torlenor.android.collections.analytics.listingPackageType
import se.torlenor.android.collections.analytics.listingStatus
import se.torlenor.android.collections.analytics.listingType
import se.torlenor.android.common.analytics.ga4.model.CardFeedPage
import se.torlenor.android.common.analytics.ga4.model.CardGridPage
import se.torlenor.android.common.analytics.ga4.model.CardListPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.Card

/**
 * Routes saves to the tracker matching the page type; originCard matters only on card pages.
 */
class SavedToCollectionTracker(
    private val analyticsProvider: AnalyticsComponent,
    private val analyticsPage: Page,
    private val originCard: Card?
) {
    /**
     * Create-collection clicks are tracked the same way whatever the page type.
     */
    fun trackCreateCollection() {
        analyticsProvider.amplitudeTracker
            .getListingCollectionWrapper(analyticsPage = analyticsPage)
            .trackCreateListingCollectionButtonClicked()
    }

    /**
     * Listing pages report without a card; list, grid and feed pages need originCard; any other
     * page sends nothing.
     */
    fun trackSavedToCollection(isDefaultCollection: Boolean) {
        when (analyticsPage) {
            is ListingOrSoldPage.ListingPage -> {
                analyticsProvider.amplitudeTracker.getListingWrapper(analyticsPage)
                    .trackListingSavedToCollection(isDefaultCollection)
            }

            is CardListPage,
            is CardGridPage,
            is CardFeedPage -> {
                if (originCard != null) {
                    analyticsProvider.amplitudeTracker.getCardWrapper()
                        .trackCardSavedToCollection(
                            card = originCard,
                            isDefaultCollection = isDefaultCollection,
                            listingPackageType = listingPackageType(originCard as? ListingCard),
                            listingStatus = listingStatus(originCard),
                            listingType = listingType(originCard),
                            screenName = analyticsPage.screen
                        )
                } else {
                    // A missing card is only logged, so the save itself goes on.
                    Logger.log("Tried to log amplitude event for saving to listing collection, but listItem was null")
                }
            }

            else -> {}
        }
    }
}
