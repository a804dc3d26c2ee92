/*
 * Holds explore hub state for analytics, tagged with the EXPLORE_HUB screen unless a caller
 * overrides it.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Counts are Double, so callers must convert integer counts first.
 */
data class ExploreHubPage(
    val exploreHubEmptySections: List<String>,
    val exploreHubLoadedSections: List<String>,
    val lastVisitedCount: Double,
    val recentSearchesCount: Double,
    val recommendationsCount: Double,
    val savedListingCollectionsCount: Double,
    val savedListingsCount: Double,
    val savedSearchesCount: Double,
    override val screen: AnalyticsScreen = AnalyticsScreen.EXPLORE_HUB
) : Page
