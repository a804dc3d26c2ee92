/*
 * Runs the for-sale map search as a GraphQL query on the IO dispatcher and returns a
 * SearchResponse with the total count, pins, listings and page count. The optional exact-pin label
 * and the converted ListingSearch become the query variables. Each pin and each listing is
 * converted through SearchResultMapper. A missing search result throws rather than returning an
 * empty response.
 */
package se.torlenor.android.mapsearch.fullsearch.forsale

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import gp.SearchForSaleOnMapQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.dtos.ListingSearch
import xs.SearchResponse

class SearchForSaleOnMapGraphService(
    private val apolloClient: ApolloClient,
) : SearchOnMapGraphService {
    override suspend fun search(
        label: MapExactPinLabel?,
        listingSearch: ListingSearch,
    ): SearchResponse =
        withContext(Dispatchers.IO) {
            val query =
                SearchForSaleOnMapQuery(
                    exactPinLabel = Optional.presentIfNotNull(label),
                    listingSearch = listingSearch.toGraphListingSearchForSaleInput(),
                )
            val response = apolloClient.query(query).execute()

            val search = response.data?.search
            // A null here covers both missing data and data with no search field, and any GraphQL
            // errors go only into the message below.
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
                // error throws IllegalStateException to the caller, and when errors is null the
                // message ends in "null".
                error("Couldn't parse MapSearchForSale response errors = ${response.errors?.joinToString { it.toString() }}")
            }
        }
}
