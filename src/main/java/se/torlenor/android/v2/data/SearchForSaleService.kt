/*
 * Contract for paged for-sale listing searches, taking the Apollo-generated input and sorting
 * types directly. Callers pass limit and offset explicitly, and both boolean flags default to
 * false.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.apollo.type.ListingSearchForSaleInput
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.v2.model.SearchListingsResult

interface SearchForSaleService {
    suspend fun searchForSaleListings(
        searchInput: ListingSearchForSaleInput,
        limit: Int,
        offset: Int,
        sortingOptions: ListingSearchForSaleSorting,
        withBrokerTips: Boolean = false,
        withTopListing: Boolean = false
    ): SearchListingsResult
}
