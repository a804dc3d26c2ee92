/*
 * Runs one GraphQL query that fetches for-sale, upcoming and sold results for the same listing
 * search, then keeps only the branch that matches the requested search type. From that branch it
 * derives the active filters, the result items, the result type and the total count. It builds a
 * result page from them and packs it with the search origin into a Ga4CustomParams value, which it
 * hands to sendCustomParams. Nothing is returned, and a response without data throws instead.
 */
package se.torlenor.android.mapsearch.ga4CustomParams

import com.apollographql.apollo.ApolloClient

import gp.Ga4CustomParametersQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.extensions.getActiveFilters
import se.torlenor.android.resultlist.data.buildSearchResultPage

class GaCustomParamsGraphService(private val apolloClient: ApolloClient) : GaCustomParamsService() {

    /**
     * Suspends until the query finishes. Because the function returns Unit, callers learn of a
     * failure only through a thrown exception.
     */
    override suspend fun getCustomParams(
        listingSearch: ListingSearch,
        searchOrigin: SearchResultEvent.SearchType,
        searchType: SearchType,
    ) {
        // The network call and the mapping run on the IO dispatcher, so callers may invoke this
        // from the main thread.
        withContext(Dispatchers.IO) {
            // All three search inputs are sent on every call, even though only one result set is
            // used afterwards.
            val call = apolloClient.query(
                Ga4CustomParametersQuery(
                    listingSearch.toGraphListingSearchForSaleInput(),
                    listingSearch.toGraphListingSearchUpcomingInput(),
                    listingSearch.toGraphSaleSearchInput()
                )
            )
            val result = call.execute()

            result.data?.let { data ->
                val activeFilters = when (searchType) {
                    SearchType.ForSale -> getActiveFilters(data.forSale.results.map { it.listing })
                    SearchType.Upcoming -> getActiveFilters(data.upcoming.results.map { it.listing })
                    SearchType.Sold -> getActiveFilters(data.sold.results.map { it.listing })
                }

                val resultItems = when (searchType) {
                    SearchType.ForSale -> data.forSale.results.map { it.listing }
                    SearchType.Upcoming -> data.upcoming.results.map { it.listing }
                    SearchType.Sold -> data.sold.results.map { it.listing }
                }

                val resultType = when (searchType) {
                    SearchType.ForSale -> SearchResultType.FOR_SALE
                    SearchType.Upcoming -> SearchResultType.UPCOMING
                    SearchType.Sold -> SearchResultType.SOLD
                }

                // The format is fixed to MAP for every call in this class.
                val searchResultFormat = SearchResultFormat.MAP

                val totalCount = when (searchType) {
                    SearchType.ForSale -> data.forSale.totalCount
                    SearchType.Upcoming -> data.upcoming.totalCount
                    SearchType.Sold -> data.sold.totalCount
                }

                // The search id, search type, sort and layout settings are passed as null, so the
                // page carries only the listing search, items, type, format and count.
                val searchResultPage = buildSearchResultPage(
                    listingSearch = listingSearch,
                    resultItems = resultItems,
                    searchId = null,
                    resultType = resultType,
                    searchResultFormat = searchResultFormat,
                    totalCount = totalCount,
                    searchType = null,
                    sortSettingValue = null,
                    adaptedLayoutSettingValue = null
                )

                val customParams = Ga4CustomParams(
                    searchFilterParams = activeFilters,
                    searchResultOrigin = searchOrigin,
                    listingSearchInput = listingSearch,
                    searchResultPage = searchResultPage
                )

                sendCustomParams(customParams)
            } ?: run {
                // error throws IllegalStateException. When the response has no errors list, the
                // message shows null in place of the errors.
                error("Couldn't parse Ga4CustomParametersQuery response. listingSearchInput = $listingSearch errors = ${result.errors?.joinToString { it.toString() }}")
            }
        }
    }
}
