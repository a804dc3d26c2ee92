/*
 * Converts a selected tab index into a SearchType by looking up its route and passes the result to
 * the callback.
 */
package se.torlenor.android.search.impl

import se.torlenor.android.search.data.models.SearchType

suspend fun SelectSearchType(
    selectedTabIndex: Int,
    onSearchTypeSelected: (SearchType) -> Unit,
    routes: List<ResultListRoute>
) {
    // The index must lie within routes; for example, index 1 of [FOR_SALE, SALES] gives Sold,
    // while index 2 throws IndexOutOfBoundsException.
    onSearchTypeSelected(
        when (routes[selectedTabIndex]) {
            ResultListRoute.FOR_SALE -> SearchType.ForSale
            ResultListRoute.UPCOMING -> SearchType.Upcoming
            ResultListRoute.SALES -> SearchType.Sold
        }
    )
}
