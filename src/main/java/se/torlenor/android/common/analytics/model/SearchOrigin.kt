/*
 * Says what started a search, and a few values differ from their names, such as FILTER as
 * changed_filter and DRAWN as drawn_area.
 */
package se.torlenor.android.common.analytics.model

enum class SearchOrigin(val value: String) {
    START("start"),
    FILTER("changed_filter"),
    PULL_TO_REFRESH("pull_to_refresh"),
    SAVED_SEARCH("saved_search"),
    SEARCH_HISTORY("search_history"),
    DRAWN("drawn_area"),
    MAP_AREA("map_area"),
    SIMILAR_SALES("similar_sales"),
    EXPLORE_HUB("explore_hub")
}
