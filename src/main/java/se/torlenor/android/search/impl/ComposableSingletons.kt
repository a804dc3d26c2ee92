/*
 * Holds one stored composable lambda that draws SearchResultScreenTopBar with fixed sample inputs:
 * counts of 100, 100 and 1000, a default ListingSearch, newest-first and highest-price sorting,
 * tab index 0, and callbacks that do nothing. Each callback is wrapped in remember, so the same
 * lambda instance is kept across recompositions. The bar uses an enter-always scroll behavior, so
 * it leaves the screen on scroll and comes back on any reverse scroll.
 */
package se.torlenor.android.search.impl

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import unnamed.ListingSearch
import unnamed.SearchCounts

/**
 * The opt-in is required because TopAppBarDefaults.enterAlwaysScrollBehavior is experimental
 * Material3 API, and it covers the whole object.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletons {
    // Top bar shown with sample counts, default search parameters and no-op callbacks
    val searchResultScreenTopBarPreview: @Composable () -> Unit = {
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        val searchCounts = SearchCounts(100, 100, 1000)
        val params = ListingSearch()
        val sortForSale = ListingSearchForSaleSorting.NEWEST
        val sortSales = SaleSearchSorting.HIGHEST_PRICE
        val onLoadMoreForSale: () -> Unit = remember {
            { }
        }
        val onDismiss: () -> Unit = remember {
            { }
        }
        val onTabChanged: (Int) -> Unit = remember {
            {  }
        }
        val onChangeSort: () -> Unit = remember {
            { }
        }
        val onLog: (String) -> Unit = remember {
            { }
        }
        val onShowMoreFilters: () -> Unit = remember {
            { }
        }
        val onShowMapList: () -> Unit = remember {
            { }
        }

        SearchResultScreenTopBar(
            scrollBehavior,
            onLoadMoreForSale,
            searchCounts,
            params,
            null,
            sortForSale,
            sortSales,
            0,
            true,
            false,
            false,
            onDismiss,
            onTabChanged,
            onChangeSort,
            onLog,
            onShowMoreFilters,
            true,
            onShowMapList
        )
    }
}
