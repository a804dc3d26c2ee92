/*
 * Runs the map search for upcoming listings as a GraphQL query on the IO dispatcher and returns a
 * SearchResponse with the total count, pins, listings and page count. The request takes an
 * optional exact-pin label and the ListingSearch converted to the upcoming input type. Pins and
 * listings pass one by one through SearchResultMapper. A missing search result throws rather than
 * returning an empty response.
 */
package se.torlenor.android.mapsearch.fullsearch.upcoming

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import gp.SearchUpcomingOnMapQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.dtos.ListingSearch
import xs.SearchResponse

class SearchUpcomingOnMapGraphService(
    private val apolloClient: ApolloClient,
) : SearchOnMapGraphService {
    override suspend fun search(
        label: MapExactPinLabel?,
        listingSearch: ListingSearch,
    ): SearchResponse =
        withContext(Dispatchers.IO) {
            val query =
                SearchUpcomingOnMapQuery(
                    exactPinLabel = Optional.presentIfNotNull(label),
                    listingSearch = listingSearch.toGraphListingSearchUpcomingInput(),
                )
            val response = apolloClient.query(query).execute()

            val search = response.data?.search
            // Any response without a search field, including one with only errors, falls to the
            // throw below.
            if (search != null) {
                return@withContext search.let {
                    SearchResponse(
                        totalNumberOfListings = it.totalCount,
                        pins = it.pins.map { pin -> SearchResultMapper.toPin(pin) },
                        listings = it.listings.map { listing -> SearchResultMapper.toListing(listing) },
                        pageCount = it.pageCount,
                    )
                }
            } else {
                error("Couldn't parse MapSearchUpcoming response errors = ${response.errors?.joinToString { it.toString() }}")
            }
        }
}
