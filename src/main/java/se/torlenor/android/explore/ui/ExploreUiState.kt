package se.torlenor.android.explore.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What the explore hub shows: the sections in display order and the flags the screen reads. The
 * defaults are the state before anything has loaded.
 */
data class ExploreUiState(
    val isLoggedIn: Boolean = false,
    val sections: ImmutableList<SectionState> = persistentListOf(),
    val isContentLoaded: Boolean = false,
    val useMapSearchResult: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSaveSearchFromHistoryEnabled: Boolean = false,
)
