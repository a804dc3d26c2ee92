/*
 * Registers the search filter screen as a type-safe navigation destination keyed by
 * SearchFilterRoute. Inside it, a Hilt-provided SearchViewModel supplies the UI state, the current
 * listing search and the login status. Its methods handle filter changes, query text and reset,
 * while every navigation action comes from lambdas passed in by the caller.
 */
package se.torlenor.searchfilter.ui

import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import se.torlenor.searchfilter.SearchViewModel
import unnamed.ListingSearch
import unnamed.SearchFilterRoute

fun NavGraphBuilder.searchFilterDestination(
    navigateToSearch: () -> Unit,
    navigateToSearchHistory: () -> Unit,
    navigateToCreateSavedSearch: (ListingSearch) -> Unit,
    navigateToLoginAndCreateSavedSearch: (ListingSearch, () -> Unit) -> Unit
) {
    composable<SearchFilterRoute> {
        // hiltViewModel scopes the view model to this destination's back-stack entry, so it
        // survives recomposition.
        val viewModel = hiltViewModel<SearchViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
        // the screen through these delegated values.
        val state by viewModel.searchUiState.collectAsStateWithLifecycle()
        val listingSearch by viewModel.listingSearchState.collectAsStateWithLifecycle()
        val isLoggedIn by viewModel.isLoggedIn.collectAsStateWithLifecycle()
        // Cancel calls navigateToSearch directly, with no view model call.
        SearchFilterScreen(
            state = state,
            listingSearch = listingSearch,
            isLoggedIn = isLoggedIn,
            notifyFilterChanged = viewModel::notifyFilterChanged,
            updateFilter = viewModel::handleFilterUpdateEvent,
            updateSearchQuery = viewModel::updateSearchQuery,
            resetFilter = viewModel::resetSearchFilter,
            cancelAndNavigateToSearch = navigateToSearch,
            navigateToSearchHistory = navigateToSearchHistory,
            navigateToCreateSavedSearch = navigateToCreateSavedSearch,
            navigateToLoginAndCreateSavedSearch = navigateToLoginAndCreateSavedSearch
        )
    }
}
