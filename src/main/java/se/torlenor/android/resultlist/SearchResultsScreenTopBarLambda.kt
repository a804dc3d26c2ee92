/*
 * Renders SearchResultScreenTopBar once with fixed metadata, an empty ListingSearch, preset
 * sortings and no-op callbacks.
 */
package se.torlenor.android.resultlist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.services.SearchResultsMetadata

internal object SearchResultsScreenTopBarLambda {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // enterAlwaysScrollBehavior lets the top bar collapse as content scrolls up and reappear
        // as soon as scrolling reverses.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        val metadata = SearchResultsMetadata(100, 100, 1000)
        val search = ListingSearch()
        // Both sheets are hidden, no broker tips are selected and the saved-search button is
        // shown. Every click and sheet callback is empty, so interacting with the bar changes
        // nothing.
        SearchResultScreenTopBar(
            scrollBehavior = scrollBehavior,
            onSearchClick = { },
            metadata = metadata,
            search = search,
            selectedSorting = ListingSearchForSaleSorting.NEWEST,
            selectedSortingSale = SaleSearchSorting.HIGHEST_PRICE,
            numberOfBrokertipsSelected = 0,
            showSavedSearchButton = true,
            showMapSheet = false,
            showSortingSheet = false,
            onNewSearch = { },
            onShowSortingSheet = { },
            onShowBrokerTipsSheet = { },
            onShowMapSheet = { },
        )
    }
}
