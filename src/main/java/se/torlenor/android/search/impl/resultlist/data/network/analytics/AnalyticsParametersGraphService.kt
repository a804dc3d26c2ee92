/*
 * Fetches GA4 custom parameters for a listing search and publishes them through the state flow
 * inherited from AnalyticsParametersProvider. One GraphQL query asks for the parameters of all
 * three search kinds at once. Only the block for the requested SearchType is then kept, turned
 * into active filters and a description of the result page, and stored with setAnalyticsParams.
 * The work runs on the injected dispatcher, and a response without data throws instead of storing
 * anything.
 */
package se.torlenor.android.search.impl.resultlist.data.network.analytics

import kotlinx.coroutines.withContext
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.domain.extensions.toGraphListingSearchUpcomingInput
import se.torlenor.android.domain.extensions.toGraphSaleSearchInput
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.search.data.util.buildSearchResultPage
import se.torlenor.android.search.data.util.getActiveFilters
import unnamed.AndroidGa4CustomParametersQuery
import unnamed.AnalyticsParameters
import com.apollographql.apollo.ApolloClient
import unnamed.ListingSearch
import kotlin.coroutines.CoroutineContext

internal class AnalyticsParametersGraphService constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext,
) : AnalyticsParametersProvider() {

    override suspend fun fetchCustomParams(
        listingSearch: ListingSearch,
        searchOrigin: SearchOrigin,
        searchType: SearchType,
    ) {
        // The network call and the mapping both run on ioDispatcher, and the caller suspends until
        // the params are set or an exception is thrown.
        withContext(ioDispatcher) {
            // All three inputs come from the same ListingSearch, so the query is the same for any
            // searchType; the type only chooses which part of the answer is read.
            val customParametersQuery = AndroidGa4CustomParametersQuery(
                forSaleSearchInput = listingSearch.toGraphListingSearchForSaleInput(),
                upcomingSearchInput = listingSearch.toGraphListingSearchUpcomingInput(),
                soldSearchInput = listingSearch.toGraphSaleSearchInput(),
            )

            val response = apolloClient.query(customParametersQuery).execute()

            // If data is null, error() throws an IllegalStateException that carries the search and
            // any GraphQL errors, setAnalyticsParams is not called, and the previous value stays
            // in the flow.
            val customParameters = response.data?.let { data ->
                when (searchType) {
                    SearchType.ForSale -> data.forSale.gaCustomParameters.map { it.graphCustomParameter }
                    SearchType.Sold -> data.searchSales.gaCustomParameters.map { it.graphCustomParameter }
                    SearchType.Upcoming -> data.upcoming.gaCustomParameters.map { it.graphCustomParameter }
                }
            } ?: error(
                "Couldn't parse CustomParametersQuery response. " +
                        "listingSearchInput = $listingSearch " +
                        "errors = ${response.errors?.joinToString { it.toString() }}",
            )

            val ga4Filters = customParameters.getActiveFilters()

            val searchResultType = when (searchType) {
                SearchType.ForSale -> SearchResultType.FOR_SALE
                SearchType.Upcoming -> SearchResultType.UPCOMING
                SearchType.Sold -> SearchResultType.SOLD
            }

            // The page is always described with the MAP format, and the last three arguments are
            // left null.
            val searchResultPage = buildSearchResultPage(
                listingSearch,
                customParameters,
                searchResultType,
                SearchResultFormat.MAP,
                null,
                null,
                null,
            )

            setAnalyticsParams(
                AnalyticsParameters(
                    activeFilters = ga4Filters,
                    searchOrigin = searchOrigin,
                    listingSearch = listingSearch,
                    page = searchResultPage,
                )
            )
        }
    }
}
