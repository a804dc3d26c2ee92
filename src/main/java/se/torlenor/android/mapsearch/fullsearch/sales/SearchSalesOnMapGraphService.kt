/*
 * Runs the sales map search as a GraphQL query on the IO dispatcher, with the converted
 * ListingSearch as its only input and no pin label. Each pin and each listing in the result is
 * converted through SearchResultMapper into a SearchResponse. A missing search result throws
 * rather than returning an empty response.
 */
package se.torlenor.android.mapsearch.fullsearch.sales

import com.apollographql.apollo.ApolloClient
import gp.SearchSalesOnMapQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.domain.dtos.ListingSearch
import xs.SearchResponse

class SearchSalesOnMapGraphService(
    private val apolloClient: ApolloClient,
) : SearchOnMapGraphService {
    override suspend fun search(listingSearch: ListingSearch): SearchResponse =
        withContext(Dispatchers.IO) {
            val query =
                SearchSalesOnMapQuery(
                    listingSearch = listingSearch.toGraphSaleSearchInput(),
                )
            val response = apolloClient.query(query).execute()

            val search = response.data?.search
            // Null data or a null search field both reach the else branch, even when the server
            // returned partial errors.
            if (search != null) {
                return@withContext search.let {
                    // Sales results carry no page count, so the default is used.
                    SearchResponse(
                        totalNumberOfListings = it.totalCount,
                        pins = it.pins.map { pin -> SearchResultMapper.toPin(pin) },
                        listings = it.listings.map { listing -> SearchResultMapper.toListing(listing) },
                    )
                }
            } else {
                // The IllegalStateException thrown here carries the joined GraphQL errors, or
                // "null" if the response had none.
                error("Couldn't parse MapSearchSales response errors = ${response.errors?.joinToString { it.toString() }}")
            }
        }
}
