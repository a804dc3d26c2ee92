/*
 * Gives each explore hub section the name it is reported under in analytics, plus an optional name
 * used when that section loaded empty.
 */
package se.torlenor.android.explore.tracking

enum class ExploreHubScreenData(val screenName: String, val emptyScreenName: String? = null) {
    SearchBar("search_bar"),
    TopList("top_list"),
    SavedCollections("listing_collections"),
    /**
     * Only this entry sets emptyScreenName, so Recommendations is the only section that can appear
     * in the empty-sections list.
     */
    Recommendations("recommendations", emptyScreenName = "empty_recommendations"),
    RecentSearches("recent_searches"),
    SellersPage("saljkollen"),
    SavedSearches("saved_searches"),
    UpcomingShowings("upcoming_showings"),
    VisitedListings("visited_listings")
}
