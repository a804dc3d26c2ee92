/*
 * Turns explore hub section states into analytics data. It provides a remembered tracker for
 * composables, a one-to-one mapping of top list categories onto analytics categories, and a page
 * summary. toExploreHubPage uses toScreenData to map each section to its ExploreHubScreenData
 * entry. It then splits the sections into lists of loaded and empty names and counts the items in
 * five kinds of section. The summary stays null until allSectionsResolved holds for a non-empty
 * list.
 */
package se.torlenor.android.explore.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ExploreHubPage
import se.torlenor.android.common.analytics.model.ToplistCategory
import se.torlenor.android.explore.data.TopListCategory
import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.explore.ui.allSectionsResolved
import unnamed.AnalyticsComponent
import unnamed.ExploreHubTracker
import unnamed.Resource

/**
 * remember has no keys, so the first tracker is kept across recompositions even if a different
 * analytics instance is passed in later.
 */
@Composable
internal fun rememberExploreHubTracker(analytics: AnalyticsComponent): ExploreHubTracker = remember {
    ExploreHubTracker(analytics)
}

/**
 * The when has no else branch, so a new TopListCategory value fails to compile until it is mapped
 * here.
 */
fun TopListCategory.toAnalyticsCategory(): ToplistCategory = when (this) {
    TopListCategory.MOST_EXPENSIVE_HOUSES -> ToplistCategory.MOST_EXPENSIVE_HOUSES
    TopListCategory.LARGEST_HOUSES -> ToplistCategory.LARGEST_HOUSES
    TopListCategory.MOST_EXPENSIVE_APARTMENTS_BY_SQM -> ToplistCategory.MOST_EXPENSIVE_APARTMENTS_BY_SQM
    TopListCategory.NEWEST_APARTMENTS -> ToplistCategory.NEWEST_APARTMENTS
    TopListCategory.NEWEST_HOMESTEADS -> ToplistCategory.NEWEST_HOMESTEADS
    TopListCategory.COASTAL_VACATION_HOMES -> ToplistCategory.COASTAL_VACATION_HOMES
    TopListCategory.NEWEST_VACATION_HOMES -> ToplistCategory.NEWEST_VACATION_HOMES
    TopListCategory.UNKNOWN -> ToplistCategory.UNKNOWN
}

// Builds the analytics page only once every section has finished loading.
fun List<SectionState>.toExploreHubPage(): ExploreHubPage? {
    // An empty list returns null, whatever allSectionsResolved reports for it.
    return if (this.allSectionsResolved() && isNotEmpty()) {
        // Only sections holding Resource.Data are named, in list order. For example, a loaded
        // search bar and empty recommendations give loaded [search_bar] and empty
        // [empty_recommendations].
        val screens = mapNotNull { section ->
            section.takeIf { it.sectionState is Resource.Data }?.toScreenData()?.screenName
        }
        // Empty sections whose entry has no emptyScreenName are dropped, so an empty
        // RecentSearches section appears in neither list.
        val emptyScreens = mapNotNull { section ->
            section.takeIf { it.sectionState is Resource.Empty }?.toScreenData()?.emptyScreenName
        }
        // Takes the first visited-listings section holding Data and converts its listing count to
        // a Double, so 3 listings give 3.0. If no such section is loaded, the count is 0.0.
        val recentlyVisitedCount =
            (filterIsInstance<SectionState.VisitedListingsSectionState>().firstOrNull { it.sectionState is Resource.Data }?.sectionState as? Resource.Data?)
                ?.value?.listings?.size
                ?.toDouble()
                ?: 0.0
        // The same pattern is used here and for the next three counts, but each counts the
        // elements of the Data value directly.
        val recentSearchCount =
            (filterIsInstance<SectionState.RecentSearchesState>().firstOrNull { it.sectionState is Resource.Data }?.sectionState as? Resource.Data?)
                ?.value?.size?.toDouble()
                ?: 0.0

        val featuredRecommendationCount =
            (filterIsInstance<SectionState.RecommendationSectionState>().firstOrNull { it.sectionState is Resource.Data }?.sectionState as? Resource.Data?)
                ?.value?.size?.toDouble()
                ?: 0.0

        val savedCollectionsCount =
            (filterIsInstance<SectionState.SavedCollectionsSectionState>().firstOrNull { it.sectionState is Resource.Data }?.sectionState as? Resource.Data?)
                ?.value?.size?.toDouble()
                ?: 0.0

        val savedSearchCount =
            (filterIsInstance<SectionState.SavedSearchSectionState>().firstOrNull { it.sectionState is Resource.Data }?.sectionState as? Resource.Data?)
                ?.value?.size?.toDouble()
                ?: 0.0

        // A section that is missing, empty or not loaded is counted as 0.0, so a zero count does
        // not tell an absent section from an empty one.
        ExploreHubPage(
            exploreHubEmptySections = emptyScreens,
            exploreHubLoadedSections = screens,
            lastVisitedCount = recentlyVisitedCount,
            recentSearchesCount = recentSearchCount,
            recommendationsCount = featuredRecommendationCount,
            savedListingCollectionsCount = savedCollectionsCount,
            savedListingsCount = 0.0,
            savedSearchesCount = savedSearchCount,
        )
    } else {
        null
    }
}

/**
 * Sections with no analytics name return null, which keeps them out of both name lists.
 */
fun SectionState.toScreenData(): ExploreHubScreenData? {
    // Every branch tests a SectionState subtype and there is no else branch, so a new subtype must
    // be handled here before this compiles.
    return when (this) {
        is SectionState.GreetingSectionState -> null
        is SectionState.LoggedOutSectionState -> null
        is SectionState.OnboardingCardSectionState -> null

        is SectionState.RecentSearchesState -> ExploreHubScreenData.RecentSearches
        is SectionState.RecommendationSectionState -> ExploreHubScreenData.Recommendations
        is SectionState.SavedCollectionsSectionState -> ExploreHubScreenData.SavedCollections
        is SectionState.SavedSearchSectionState -> ExploreHubScreenData.SavedSearches
        is SectionState.SearchBarSectionState -> ExploreHubScreenData.SearchBar
        is SectionState.SellersPageSectionState -> ExploreHubScreenData.SellersPage
        is SectionState.TopListSectionState -> ExploreHubScreenData.TopList
        is SectionState.UpcomingShowingsSectionState -> ExploreHubScreenData.UpcomingShowings
        is SectionState.VisitedListingsSectionState -> ExploreHubScreenData.VisitedListings
    }
}
