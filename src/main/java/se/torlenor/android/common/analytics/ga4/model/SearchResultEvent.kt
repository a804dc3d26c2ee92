/*
 * Builds the analytics event for a listing search result under the fixed name "listing_search".
 * The search type and status are always sent, while active filters and search context are sent
 * only when supplied. Each enum keeps the exact string that is sent for its constant. Its page is
 * passed in by the caller.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

data class SearchResultEvent(
    val searchType: SearchType,
    val searchStatus: Status,
    val activeFilters: String?,
    val searchContext: SearchContext?,
    override val page: SearchResultPage
) : AnalyticsEvent {
    override val name: String = "listing_search"

    /**
     * Every value goes through putStringWithGA4Limit. A null filter string or null context leaves
     * its key out of the Bundle entirely rather than storing a placeholder.
     */
    override fun addBundleParameters(): Bundle = Bundle().apply {
        putStringWithGA4Limit("search_type", searchType.value)
        putStringWithGA4Limit("search_status", searchStatus.value)
        activeFilters?.let { putStringWithGA4Limit("iv_search_active_filters", it) }
        searchContext?.let { putStringWithGA4Limit("search_context", it.value) }
    }

    /**
     * The sent string does not always match the constant name. For example, FILTER sends
     * "changed_filter" and DRAWN sends "drawn_area".
     */
    enum class SearchType(val value: String) {
        START("start"),
        FILTER("changed_filter"),
        PULL_TO_REFRESH("pull_to_refresh"),
        SAVED_SEARCH("saved_search"),
        SEARCH_HISTORY("search_history"),
        DRAWN("drawn_area"),
        MAP_AREA("map_area"),
        SIMILAR_SALES("similar_sales")
    }

    enum class Status(val value: String) {
        PASSIVE("passive"),
        ACTIVE("active")
    }

    enum class NewConstruction(val value: String) {
        ONLY("only"),
        INCLUDE("include"),
        EXCLUDE("exclude")
    }

    enum class SearchContext(val value: String) {
        IN_APP_NOTIFICATION("notification"),
        PUSH_NOTIFICATION("push_notification"),
        TOP_LIST_SAVED_SEARCHES("top_list_saved_searches"),
        ALL_SAVED_SEARCHES("all_saved_searches")
    }
}
