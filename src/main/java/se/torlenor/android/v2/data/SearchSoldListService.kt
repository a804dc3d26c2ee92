/*
 * Contract for paged searches of sold listings using the Apollo-generated input and sorting types.
 * withOverview has no default, so every caller must choose it, and the graph implementation
 * forwards it into the query.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.apollo.type.ListingSearchInput
import se.torlenor.android.apollo.type.ListingSearchSorting
import se.torlenor.android.v2.model.SearchSoldListingsResult

interface SearchSoldListService {
    suspend fun searchSoldListings(
        searchInput: ListingSearchInput,
        limit: Int,
        offset: Int,
        sortingOptions: ListingSearchSorting,
        withOverview: Boolean
    ): SearchSoldListingsResult
}
