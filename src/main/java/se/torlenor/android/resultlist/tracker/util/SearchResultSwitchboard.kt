/*
 * Decides when a search result should be reported for one screen, and whether it counts as active
 * or passive. The companion holds the current screen, active filter, search type and context, and
 * these are shared by every instance. Each instance keeps its own pending transitions, last filter
 * and performed search. recordSearch and onScreenViewed add transitions and then call flush, which
 * reports through onTrackSearchResult and clears the set once the transitions are complete,
 * whichever of the two calls arrives first.
 */
package se.torlenor.android.resultlist.tracker.util

import unnamed.PerformedSearch
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchContext
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.Status
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.resultlist.tracker.util.SearchResultSwitchboard.Transitions.TRANSITION_NEW_SEARCH
import se.torlenor.android.resultlist.tracker.util.SearchResultSwitchboard.Transitions.TRANSITION_SCREEN_VIEW
import se.torlenor.android.resultlist.tracker.util.SearchResultSwitchboard.Transitions.TRANSITION_SINGLE_FORCES_SEARCH
import se.torlenor.android.resultlist.tracker.util.SearchResultSwitchboard.Transitions.TRANSITION_STATE_ACTIVE_SEARCH

/**
 * This Class tracks state changes between search results and
 * triggers [onTrackSearchResult]
 */
data class SearchResultSwitchboard internal constructor(
    private val searchResultScreen: SearchResultScreen,
    private val onTrackSearchResult: (
        SearchType,
        Status,
        performedSearch: PerformedSearch,
        searchContext: SearchContext?
    ) -> Unit
) {
    /**
     * These fields are static, so one switchboard's onScreenViewed decides whether another
     * switchboard's recordSearch sees its own screen as current.
     */
    companion object {
        private var currentScreen: SearchResultScreen? = null
        private var activeFilter: ListingSearch? = null
        private var searchType = SearchType.START
        private var searchContext: SearchContext? = null
    }

    enum class Transitions {
        TRANSITION_SCREEN_VIEW,
        TRANSITION_NEW_SEARCH,
        TRANSITION_SINGLE_FORCES_SEARCH,
        TRANSITION_STATE_ACTIVE_SEARCH
    }

    /**
     * Being a set, repeated transitions collapse into one, and the set is emptied only after a
     * report.
     */
    private val pendingTransitions = mutableSetOf<Transitions>()

    /**
     * Last filter and performed search recorded by this instance.
     */
    private var filter: ListingSearch? = null
    private var performedSearch: PerformedSearch? = null

    /**
     * Records the transitions caused by a new search and reports the result once all required
     * transitions for [searchResultScreen] have happened.
     */
    fun recordSearch(
        newFilter: ListingSearch,
        newPerformedSearch: PerformedSearch,
        newSearchType: SearchType,
        searchContext: SearchContext?
    ) {
        // A search counts as forced on this screen only when this screen was the last one viewed.
        // A filter different from the shared activeFilter additionally marks it active.
        if (searchResultScreen == currentScreen) {
            pendingTransitions.add(TRANSITION_SINGLE_FORCES_SEARCH)

            if (newFilter != activeFilter) {
                pendingTransitions.add(TRANSITION_STATE_ACTIVE_SEARCH)
                activeFilter = newFilter
            }
        }

        // A change of type alone is a new search, but performedSearch is not replaced here, so the
        // report uses the search stored at the last filter change.
        if (newSearchType != searchType) {
            pendingTransitions.add(TRANSITION_NEW_SEARCH)
            searchType = newSearchType
        }

        if (newFilter != filter) {
            pendingTransitions.add(TRANSITION_NEW_SEARCH)
            filter = newFilter
            performedSearch = newPerformedSearch
        }

        // Overwritten on every call, including with null.
        SearchResultSwitchboard.searchContext = searchContext

        flush()
    }

    fun onScreenViewed() {
        currentScreen = searchResultScreen
        pendingTransitions.add(TRANSITION_SCREEN_VIEW)
        flush()
    }

    /**
     * The condition needs (screen view or forced search) and a new search, with this screen
     * current. For example, a search recorded before the view adds only NEW_SEARCH, and the later
     * onScreenViewed adds SCREEN_VIEW and triggers the report.
     */
    fun flush() {
        val allStepsExecuted = (
            pendingTransitions.contains(TRANSITION_SCREEN_VIEW) or
                pendingTransitions.contains(TRANSITION_SINGLE_FORCES_SEARCH)
            ) && pendingTransitions.contains(TRANSITION_NEW_SEARCH) &&
            currentScreen == searchResultScreen

        if (allStepsExecuted) {
            // With no stored search nothing is reported, yet the set is still cleared.
            performedSearch?.let { search ->
                onTrackSearchResult.invoke(
                    searchType,
                    if (searchType != SearchType.PULL_TO_REFRESH &&
                        searchType != SearchType.SIMILAR_SALES &&
                        (!pendingTransitions.contains(TRANSITION_STATE_ACTIVE_SEARCH) || searchType == SearchType.START)
                    ) {
                        // A START search is passive even when the active filter changed.
                        // PULL_TO_REFRESH and SIMILAR_SALES are always active.
                        SearchResultEvent.Status.PASSIVE
                    } else {
                        SearchResultEvent.Status.ACTIVE
                    },
                    search,
                    searchContext
                )
            }

            pendingTransitions.clear()
        }
    }
}
