/*
 * Sends analytics events when a user creates a collection or saves to a collection from a given
 * page. On a listing page, the save event goes through the listing wrapper. On any other page it
 * goes through the card wrapper, using the package type, status and listing type derived from the
 * origin card. When there is no card, the event is only debug-logged.
 */
package unnamed

import se.torlenor.android.collections.analytics.listingPackageType
import se.torlenor.android.collections.analytics.listingStatus
import se.torlenor.android.collections.analytics.listingType
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard

/**
 * originCard may be null; only a save from a page that is not a listing page needs it.
 */
class SavedToCollectionTracker(
    private val analyticsProvider: AnalyticsComponent,
    private val analyticsPage: Page,
    private val originCard: Card?
) {
    /**
     * This does not read originCard or check the page type, so it sends the event from any page.
     */
    fun trackCreateCollection() {
        analyticsProvider.amplitudeTracker
            .getListingCollectionWrapper(analyticsPage)
            .trackCreateListingCollectionButtonClicked()
    }

    fun trackSavedToCollection(isDefaultCollection: Boolean) {
        // A match on ListingOrSoldPage.ListingPage smart-casts analyticsPage, so it can be passed
        // to getListingWrapper.
        when (analyticsPage) {
            is ListingOrSoldPage.ListingPage -> {
                analyticsProvider.amplitudeTracker.getListingWrapper(analyticsPage)
                    .trackListingSavedToCollection(isDefaultCollection)
            }

            // Card lists, grids and feeds are SimplePages, told apart from a listing page by the card.
            else -> {
                // originCard is a private val, so this null check smart-casts it to Card for the
                // calls below.
                if (originCard != null) {
                    // The safe cast yields null for cards that are not ListingCard, and
                    // listingPackageType is then called on that nullable value.
                    analyticsProvider.amplitudeTracker.getCardWrapper()
                        .trackCardSavedToCollection(
                            card = originCard,
                            isDefaultCollection = isDefaultCollection,
                            listingPackageType = (originCard as? ListingCard).listingPackageType(),
                            listingStatus = originCard.listingStatus(),
                            listingType = originCard.listingType(),
                            screen = analyticsPage.screen
                        )
                } else {
                    // Only a debug log is written here; no analytics event is sent.
                    Logger.d("Tried to log amplitude event for saving to listing collection, but listItem was null")
                }
            }
        }
    }
}
