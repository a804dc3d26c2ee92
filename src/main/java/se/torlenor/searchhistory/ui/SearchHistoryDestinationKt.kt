/*
 * Registers the search-history screen as a navigation destination keyed by the SearchHistory type.
 * It gets a Hilt view model, collects its UI state with lifecycle awareness, and wraps the screen
 * in a themed scaffold whose top bar navigates back. Picking a saved search first passes it to the
 * view model as the search filter, then navigates to the filter destination.
 */
@file:JvmName("SearchHistoryDestinationKt")

package se.torlenor.searchhistory.ui

import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.searchhistory.SearchHistoryViewModel
import unnamed.SearchHistory
import se.torlenor.android.R.string as SearchHistoryStrings
public fun NavGraphBuilder.searchHistoryDestination(
    onNavigateBack: () -> Unit,
    onNavigateToSearchFilter: () -> Unit
) {
    composable<SearchHistory> {
        // hiltViewModel resolves against the current back stack entry, so the view model lives as
        // long as this destination stays on the back stack.
        val viewModel = hiltViewModel<SearchHistoryViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and the delegated property
        // triggers recomposition on each new state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // In the click handler, updateSearchFilter runs before onNavigateToSearchFilter, so the
        // filter change is issued before this destination is left.
        ScaffoldWithTheming(
            topBar = {
                NestTopAppBar(
                    title = stringResource(SearchHistoryStrings.search_history),
                    onNavigationClick = onNavigateBack
                )
            }
        ) { padding ->
            SearchHistoryScreen(
                searches = uiState.searchHistory,
                onSearchClick = { listingSearch ->
                    viewModel.updateSearchFilter(listingSearch)
                    onNavigateToSearchFilter()
                },
                onClearHistory = { viewModel.clearSearchHistory() },
                padding = padding
            )
        }
    }
}
