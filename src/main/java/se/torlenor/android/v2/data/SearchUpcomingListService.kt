/*
 * Contract for fetching one page of upcoming listings, paged by limit and offset, as a
 * SearchListingsResult.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.apollo.type.ListingSearchUpcomingInput
import se.torlenor.android.v2.model.SearchListingsResult

interface SearchUpcomingListService {

    suspend fun searchUpcomingListings(
        searchInput: ListingSearchUpcomingInput,
        limit: Int,
        offset: Int
    ): SearchListingsResult
}
