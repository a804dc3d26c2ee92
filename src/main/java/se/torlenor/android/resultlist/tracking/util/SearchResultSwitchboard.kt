/*
 * Decides when a search-result screen reports a search through onTrackSearchResult. updateSearch
 * and onScreenView add flags to a per-instance transition set and then call dispatchIfReady, which
 * reports only when this screen was viewed or is already the last-viewed screen, a new search is
 * flagged, and this screen is the one stored as last viewed. The last screen, last filter, last
 * search type and search context live in the companion object, so every instance reads and
 * overwrites the same values.
 */
package se.torlenor.android.resultlist.tracking.util

import unnamed.PerformedSearch
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchContext
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType.START
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.Status.ACTIVE
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.Status.PASSIVE
import se.torlenor.android.core.network.dtos.ListingSearch

class SearchResultSwitchboard(
    private val searchResultScreen: SearchResultScreen,
    private val onTrackSearchResult: (SearchType, SearchResultEvent.Status, PerformedSearch, SearchContext?) -> Unit
) {
    /**
     * Replaced only when the filter changes, so a new performed search with an unchanged filter is
     * not kept.
     */
    private var performedSearch: PerformedSearch? = null
    private var filter: ListingSearch? = null
    /**
     * Flags build up across calls until a dispatch clears them, and the set ignores repeats.
     */
    private val transitions = mutableSetOf<Transitions>()

    enum class Transitions {
        TRANSITION_SCREEN_VIEW,
        TRANSITION_NEW_SEARCH,
        TRANSITION_SINGLE_FORCES_SEARCH,
        TRANSITION_STATE_ACTIVE_SEARCH
    }

    fun updateSearch(newFilter: ListingSearch, newPerformedSearch: PerformedSearch, newSearchType: SearchType, context: SearchContext?) {

        // VERY IMPORTANT!
        // Static variable, essential for correct screen order in events triggered
        // via dispatchIfReady in this class
        if (searchResultScreen == lastScreen) {
            // Example: after onScreenView on this screen, updateSearch with a new filter F and
            // type START adds this flag. It also adds STATE_ACTIVE_SEARCH, because F differs from
            // the shared null lastFilter, and NEW_SEARCH, because F differs from the null instance
            // filter, so dispatch reports START as PASSIVE.
            transitions.add(Transitions.TRANSITION_SINGLE_FORCES_SEARCH)
            if (newFilter != lastFilter) {
                transitions.add(Transitions.TRANSITION_STATE_ACTIVE_SEARCH)
                lastFilter = newFilter
            }
        }

        // The type is compared with the value shared by every instance, so a type change seen by
        // one screen is not seen again by another.
        if (newSearchType != lastSearchType) {
            transitions.add(Transitions.TRANSITION_NEW_SEARCH)
            lastSearchType = newSearchType
        }

        if (newFilter != filter) {
            transitions.add(Transitions.TRANSITION_NEW_SEARCH)
            filter = newFilter
            performedSearch = newPerformedSearch
        }
        // Overwritten on every call, even when nothing else changed, and shared with all
        // instances.
        searchContext = context

        dispatchIfReady()
    }

    fun onScreenView() {
        // Set before dispatching, so the check that this screen is the last viewed passes for this
        // call.
        lastScreen = searchResultScreen // Static, used by all switchboards!
        transitions.add(Transitions.TRANSITION_SCREEN_VIEW)
        dispatchIfReady()
    }

    // WARNING! This is where events get triggered!
    fun dispatchIfReady() {
        // Until all three checks pass, the flags stay in the set and count toward a later call.
        if (transitions.contains(Transitions.TRANSITION_SCREEN_VIEW) ||
            transitions.contains(Transitions.TRANSITION_SINGLE_FORCES_SEARCH)
        ) {
            if (transitions.contains(Transitions.TRANSITION_NEW_SEARCH)) {
                if (lastScreen == searchResultScreen) {
                    // ACTIVE covers pull-to-refresh, similar sales and saved searches, and any
                    // non-START type whose filter differed from the shared last filter.
                    performedSearch?.let { search ->

                        val status =
                            if (
                                lastSearchType == SearchType.PULL_TO_REFRESH ||
                                lastSearchType == SearchType.SIMILAR_SALES ||
                                lastSearchType == SearchType.SAVED_SEARCH ||
                                (
                                    transitions.contains(Transitions.TRANSITION_STATE_ACTIVE_SEARCH) &&
                                        lastSearchType != SearchType.START
                                    )
                            ) ACTIVE else PASSIVE

                        onTrackSearchResult(
                            lastSearchType,
                            status,
                            search,
                            searchContext
                        )
                    }

                    // Cleared even when performedSearch is null, so the pending flags are dropped
                    // without an event.
                    transitions.clear()
                }
            }
        }
    }

    companion object {
        private var lastScreen: SearchResultScreen? = null
        private var lastFilter: ListingSearch? = null
        private var searchContext: SearchContext? = null

        private var lastSearchType: SearchType = START
    }

    /**
     * Equality and the hash use only the screen and the callback, never the mutable search state
     * or flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultSwitchboard) return false

        if (searchResultScreen != other.searchResultScreen) return false
        if (onTrackSearchResult != other.onTrackSearchResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchResultScreen.hashCode()
        result = 31 * result + onTrackSearchResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultSwitchboard(" +
            "searchResultScreen=$searchResultScreen, onTrackSearchResult=$onTrackSearchResult" +
            ")"
    }
}
