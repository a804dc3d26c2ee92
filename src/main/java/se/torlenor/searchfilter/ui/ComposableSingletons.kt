/*
 * Holds one Compose lambda that draws SearchFilterScreen with fixed input. That input is a loading
 * UI state, an autocomplete loading state, empty ListingSearch values, no active filters and a
 * logged-in user. No view model or navigation is involved, so the screen can be rendered on its
 * own.
 */
package se.torlenor.searchfilter.ui

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import se.torlenor.searchfilter.SearchFilterChange
import unnamed.ListingSearch
import unnamed.SearchFilterState
import unnamed.UiState2

object SearchFilterScreenSingletons {
    /**
     * Every callback ignores its arguments and returns Unit, so interacting with this rendering
     * changes no state and navigates nowhere.
     */
    internal val `lambda$206247711`: @Composable () -> Unit = {
        val state = SearchFilterState(
            "",
            UiState2.Loading,
            AutocompleteState.LoadingState,
            ListingSearch(),
            hasActiveFilters = false,
            isDirty = false,
        )
        val listingSearch = ListingSearch()
        val notifyFilterChanged = { -> }
        val updateFilter = { _: SearchFilterChange -> }
        val updateSearchQuery = { _: String -> }
        val resetFilter = { -> }
        val cancelAndNavigateToSearch = { -> }
        val navigateToSearchHistory = { -> }
        val navigateToCreateSavedSearch = { _: ListingSearch -> }
        val navigateToLoginAndCreateSavedSearch = { _: ListingSearch, _: () -> Unit -> }
        SearchFilterScreen(
            state = state,
            listingSearch = listingSearch,
            isLoggedIn = true,
            notifyFilterChanged = notifyFilterChanged,
            updateFilter = updateFilter,
            updateSearchQuery = updateSearchQuery,
            resetFilter = resetFilter,
            cancelAndNavigateToSearch = cancelAndNavigateToSearch,
            navigateToSearchHistory = navigateToSearchHistory,
            navigateToCreateSavedSearch = navigateToCreateSavedSearch,
            navigateToLoginAndCreateSavedSearch = navigateToLoginAndCreateSavedSearch
        )
    }
}
