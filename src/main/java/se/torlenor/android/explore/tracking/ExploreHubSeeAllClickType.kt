/*
 * Names the four explore hub sections that a see-all click can come from.
 */
package se.torlenor.android.explore.tracking

enum class ExploreHubSeeAllClickType {
    SavedCollections,
    RecentSearches,
    SavedSearches,
    UpcomingShowings,
}
