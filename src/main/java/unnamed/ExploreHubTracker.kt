/*
 * Turns Explore Hub user actions into analytics events. Most methods forward to one section
 * wrapper fetched from the Amplitude tracker at construction, and they convert zero-based list
 * positions to one-based ones. Page-view and save-search events instead ask the tracker for a
 * wrapper built around a page object at call time. The screen-view event does the same and then
 * also logs through the event logger.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.SaveSearchSubmitted
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSectionWrapper
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.common.analytics.ga4.model.ExploreHubPage
import se.torlenor.android.common.analytics.ga4.model.SaveSearchPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.explore.data.TopListCategory
import se.torlenor.android.explore.tracking.ExploreHubSeeAllClickType
import se.torlenor.android.explore.tracking.toAnalyticsCategory

internal class ExploreHubTracker(val analyticsProvider: AnalyticsComponent) {

    /**
     * Fetched once per tracker and reused by the click methods below.
     */
    private val sectionWrapper: AmpliSectionWrapper = analyticsProvider.amplitudeTracker.getSectionWrapper()

    fun trackEmptyRecommendations(isMap: Boolean) {
        sectionWrapper.trackEmptyRecommendationsClick(isMap)
    }

    /**
     * Positions arrive zero-based and are sent one-based: the first card, at position 0, is
     * reported as 1.
     */
    fun trackLastVisitedListing(position: Int, listingCard: ListingCard) {
        sectionWrapper.trackLastVisitedListingClick(listingCard, position + 1)
    }

    fun trackListingCollection(position: Int, collection: ListingCollectionPreview) {
        sectionWrapper.trackListingCollectionClick(
            position + 1,
            collection.collaboratorsCount,
            collection.isDefault,
        )
    }

    /**
     * A new wrapper is built for each page, so the page data travels with that single event.
     */
    fun trackExploreHubViewed(page: ExploreHubPage) {
        analyticsProvider.amplitudeTracker.getExploreHubWrapper(page).trackExploreHubViewed()
    }

    fun trackLoginClick() {
        sectionWrapper.trackLoginClick()
    }

    fun trackRecommendation(position: Int, card: ListingCard) {
        sectionWrapper.trackRecommendationClick(position + 1, card)
    }

    /**
     * SaveSearchPage pairs the search with the EXPLORE_HUB screen, and the submitted event names
     * the same screen.
     */
    fun trackSaveSearch(listingSearch: ListingSearch) {
        analyticsProvider.amplitudeTracker
            .getSaveSearchWrapper(SaveSearchPage(listingSearch, AnalyticsScreen.EXPLORE_HUB))
            .trackSaveSearchSubmitted(
                SaveSearchSubmitted.ScreenName.EXPLORE_HUB,
            )
    }

    /**
     * Reports the screen view twice: first through the Amplitude wrapper, then through the event
     * logger.
     */
    fun trackScreenView() {
        analyticsProvider.amplitudeTracker
            .getScreenViewWrapper(SimplePage(AnalyticsScreen.EXPLORE_HUB))
            .trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }

    fun trackSeeAll(type: ExploreHubSeeAllClickType) {
        // Maps each see-all type to its own click event; a new type would need its own branch
        // here.
        when (type) {
            ExploreHubSeeAllClickType.RecentSearches -> sectionWrapper.trackShowAllRecentSearchesClick()
            ExploreHubSeeAllClickType.SavedCollections -> sectionWrapper.trackShowAllSavedCollectionsClick()
            ExploreHubSeeAllClickType.SavedSearches -> sectionWrapper.trackShowAllSavedSearchesClick()
            ExploreHubSeeAllClickType.UpcomingShowings -> sectionWrapper.trackShowAllUpcomingShowingsClick()
        }
    }

    /**
     * The category is converted with toAnalyticsCategory, the hit's fields are passed by parameter
     * name, and position is shifted to one-based as in the other click methods.
     */
    fun trackTopListing(position: Int, hit: ListScope, category: TopListCategory) {
        sectionWrapper.trackTopListingClick(
            category = category.toAnalyticsCategory(),
            brokerAgency = hit.listingCategory,
            listingPackageType = hit.salesState,
            listingPosition = position + 1,
            listingId = hit.listingId,
        )
    }
}
