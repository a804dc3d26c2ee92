/*
 * Sends one Amplitude explore-hub view event built from the counts and section lists held in an
 * ExploreHubPage.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ExploreHubViewed
import se.torlenor.android.common.analytics.ga4.model.ExploreHubPage

class AmpliExploreHubWrapper(
    private val ampli: Ampli,
    private val page: ExploreHubPage,
) {
    /**
     * Loaded sections are sent twice, once joined with commas into a single string and once as an
     * array, so sections a and b give "a,b" and [a, b]. Content group, recommendation type and
     * screen name are fixed values, and each count is copied straight from page.
     */
    fun trackExploreHubViewed() {
        ampli.trackExploreHubViewed(
            contentGroup = ExploreHubViewed.ContentGroup.EXPLORE_HUB,
            exploreHubLoadedSections = page.exploreHubLoadedSections.joinToString(","),
            exploreHubLoadedSectionsList = page.exploreHubLoadedSections.toTypedArray(),
            exploreHubEmptySections = page.exploreHubEmptySections.toTypedArray(),
            lastVisitedCount = page.lastVisitedCount,
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            recentSearchesCount = page.recentSearchesCount,
            recommendationType = ExploreHubViewed.RecommendationType.FOR_YOU,
            recommendationsCount = page.recommendationsCount,
            savedListingCollectionsCount = page.savedListingCollectionsCount,
            savedListingsCount = page.savedListingsCount,
            savedSearchesCount = page.savedSearchesCount,
            screenName = ExploreHubViewed.ScreenName.EXPLORE_HUB,
            0.0
        )
    }
}
