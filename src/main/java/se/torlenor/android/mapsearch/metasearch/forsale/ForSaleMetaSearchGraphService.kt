/*
 * Runs the for-sale meta search as a GraphQL query and packs totals, clusters, bounds and
 * analytics data into a MetaSearchResult. The ListingSearch is converted by
 * toGraphListingSearchForSaleInput. The limit and offset in the result are the arguments passed
 * in, not values read from the response. The items' forSaleItem values feed both the active-filter
 * list and the map-format result page. A reply without a searchForSale payload throws an
 * IllegalStateException.
 */
package se.torlenor.android.mapsearch.metasearch.forsale

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import unnamed.MetaSearchService
import ns.toDoubleList
import unnamed.MetaSearchResult
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.extensions.buildSearchResultPage
import se.torlenor.android.extensions.getActiveFilters
import tp.MetaSearchForSaleQuery

@StabilityInferred(parameters = 0)
class ForSaleMetaSearchGraphService(
    private val apolloClient: ApolloClient
) : MetaSearchService {
    override suspend fun metaSearchForSale(
        listingSearch: ListingSearch,
        searchType: SearchResultEvent.SearchType,
        limit: Int,
        offset: Int
    ): MetaSearchResult {
        val query = MetaSearchForSaleQuery(
            input = listingSearch.toGraphListingSearchForSaleInput(),
            limit = limit,
            offset = Optional.presentIfNotNull(offset),
        )
        // Without a withContext call, the request runs in whatever coroutine context the caller
        // supplies.
        val response = apolloClient.query(query).execute()
        return response.data?.searchForSale?.let { searchResult ->
            val resultItems = searchResult.items.map { it.forSaleItem }
            val searchResultType = SearchResultType.FOR_SALE

            MetaSearchResult(
                totalCount = searchResult.totalCount,
                limit = limit,
                offset = offset,
                clusters = searchResult.clusters.cluster,
                bounds = searchResult.bounds?.toDoubleList() ?: ArrayList(),
                searchType = searchType,
                activeFilters = resultItems.getActiveFilters(),
                searchResultPage = buildSearchResultPage(
                    listingSearch,
                    resultItems,
                    null,
                    searchResultType,
                    SearchResultFormat.MAP,
                    searchResult.totalCount,
                    null,
                ),
            )
        } ?: throw IllegalStateException("Couldn't parse MetaSearchForSaleQuery response")
    }
}
