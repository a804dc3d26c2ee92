/*
 * Runs an upcoming-listings map search over Apollo GraphQL and packs the reply into an
 * UpcomingMetaSearchResult. The query is built from the ListingSearch, then the search node
 * supplies the listings, total count, area price and geometry. Active filters and an analytics
 * search result page come from the same listings.
 */
package se.torlenor.android.mapsearch.metasearch.upcoming

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import se.torlenor.android.domain.deprecated.core.models.Price
import mappers.toDoubleList
import models.UpcomingMetaSearchResult
import queries.MetaSearchUpcomingQuery
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.extensions.buildSearchResultPage
import se.torlenor.android.extensions.getActiveFilters

class UpcomingMetaSearchGraphService(private val apolloClient: ApolloClient) {

    /**
     * Suspends while the query executes, so it must be called from a coroutine. The offset is
     * always sent as a present Optional.
     */
    suspend fun metaSearchUpcoming(
        listingSearch: ListingSearch,
        searchType: SearchResultEvent.SearchType,
        limit: Int,
        offset: Int
    ): UpcomingMetaSearchResult {
        val apolloResponse =
            apolloClient.query(
                query = MetaSearchUpcomingQuery(
                    searchInput = listingSearch.toGraphListingSearchUpcomingInput(),
                    limit = limit,
                    offset = Optional.present(offset)
                )
            ).execute()

        // A missing data or search node, such as after GraphQL errors, throws
        // IllegalStateException instead of returning an empty result.
        val responseData = apolloResponse.data?.search
            ?: error("Couldn't parse MetaSearchUpcomingQuery response")

        val upcomingListings = responseData.items.map { it.listing }
        val totalCount = responseData.totalCount
        val averagePrice: Price = responseData.area.price

        // With no geometry in the response, the area falls back to an empty list rather than null.
        val searchArea = responseData.geometry?.toDoubleList() ?: arrayListOf()
        val listingIds = responseData.items.map { it.listing }
        val activeFilters = getActiveFilters(listingIds)

        // The page is tagged as an upcoming search in map format, with the same total count the
        // result reports.
        val searchResultPage: SearchResultPage = buildSearchResultPage(
            listingSearch,
            upcomingListings,
            null,
            SearchResultType.UPCOMING,
            SearchResultFormat.MAP,
            responseData.totalCount,
            null,
        )

        // Limit and offset are echoed from the arguments, not read from the response.
        return UpcomingMetaSearchResult(
            totalCount = totalCount,
            limit = limit,
            offset = offset,
            searchAreaCoordinates = searchArea,
            averagePrice = averagePrice,
            searchType = searchType,
            activeFilters = activeFilters,
            searchResultPage = searchResultPage
        )
    }
}
