/*
 * Picks and draws the top bar for the search results screen from state and callbacks captured when
 * the instance is built. Calling the instance as a composable shows the map bar only when the map
 * is visible and quick search filters are on; otherwise it shows the full results bar. The full
 * bar writes tab switches into the shared tabIndex state, tracks a save-search click before
 * navigating, and expands the bottom sheet through the given coroutine scope.
 */
package se.torlenor.android.resultlist

import androidx.compose.material3.SheetState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.ui.nest.components.appbar.MapTopBar

/**
 * Every constructor value is a plain val, so changed inputs need a new instance; tabIndex is the
 * only state that is written, when the user switches tabs.
 */
internal class SearchResultsTopBarContent(
    private val isMap: Boolean,
    private val showQuickSearchFilters: Boolean,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onNavigateToSearchFilter: (showSaleResults: Boolean) -> Unit,
    private val uiState: SearchResultsUiState,
    private val onNavigateToCreateSavedSearch: () -> Unit,
    private val isForSaleTabSelected: Boolean,
    private val isSaleTabSelected: Boolean,
    private val onMapListToggle: () -> Unit,
    private val ga4ResultListTracker: Ga4ResultListTracker,
    private val onNavigateToSavedSearch: (Boolean, () -> Unit) -> Unit,
    private val onLoginError: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
    private val tabIndex: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        when {
            // Both flags must be true. For example, isMap true with showQuickSearchFilters false
            // falls through to the full bar with isMapVisible set to true.
            isMap && showQuickSearchFilters ->
                MapTopBar(
                    scrollBehavior = scrollBehavior,
                    onNavigateToSearchFilter = onNavigateToSearchFilter,
                    search = uiState.search,
                    onNavigateToCreateSavedSearch = onNavigateToCreateSavedSearch,
                )

            else ->
                SearchResultScreenTopBar(
                    topAppBarScrollBehavior = scrollBehavior,
                    onNavigateToSearchFilter = onNavigateToSearchFilter,
                    savedSearchMetadata = uiState.savedSearchMetadata,
                    search = uiState.search,
                    forSaleSorting = uiState.forSaleSorting,
                    saleSorting = uiState.saleSorting,
                    currentTab = tabIndex.intValue,
                    hasForSaleResults = isForSaleTabSelected,
                    hasSaleResults = isSaleTabSelected,
                    isMapVisible = isMap,
                    onMapListToggle = onMapListToggle,
                    onTabChange = { tabIndex.intValue = it },
                    onSaveSearch = {
                        ga4ResultListTracker.trackSaveSearchClick(isMap)
                        onNavigateToSavedSearch(isMap, onLoginError)
                    },
                    onExpandSheet = {
                        coroutineScope.launch {
                            // expand() is a suspend call, so it has to run in a launched coroutine
                            // because the click lambda cannot suspend.
                            bottomSheetState.expand()
                        }
                    },
                )
        }
    }
}
