/*
 * Runs a for-sale map search through Apollo and turns the reply into a MetaSearchResult. The
 * ListingSearch is converted to the query input and sent with the page size and offset. The
 * returned total and analytics custom parameters then feed both the active-filter list and a
 * result page tagged FOR_SALE and MAP. A reply without searchForSaleListings data throws instead
 * of returning an empty result.
 */
package se.torlenor.searchfilter.network.metasearch.forsale

import com.apollographql.apollo.api.Optional
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.search.data.util.buildSearchResultPage
import se.torlenor.android.search.data.util.getActiveFilters
import unnamed.AndroidMetaSearchForSaleQuery
import com.apollographql.apollo.ApolloClient
import unnamed.ListingSearch
import unnamed.MetaSearchResult
import unnamed.MetaSearchService

class ForSaleMetaSearchGraphService(
    private val apolloClient: ApolloClient,
) : MetaSearchService {

    override suspend fun metaSearchForSale(
        listingSearch: ListingSearch,
        searchOrigin: SearchOrigin,
        limit: Int,
        offset: Int
    ): MetaSearchResult {
        // The offset is wrapped in Optional.present, so it is sent even when it is zero.
        val apolloCall = apolloClient.query(
            AndroidMetaSearchForSaleQuery(
                listingSearch.toGraphListingSearchForSaleInput(),
                limit,
                Optional.present(offset)
            )
        )

        val response = apolloCall.execute()

        // If either data or searchForSaleListings is null, the code goes to the else branch.
        val searchForSaleListings = response.data?.searchForSaleListings

        return if (searchForSaleListings != null) {
            // This one parameter list is used twice: once to derive the active filters and once to
            // build the result page.
            val gaParameters = searchForSaleListings.gaCustomParameters.map { it.graphCustomParameter }
            MetaSearchResult(
                searchForSaleListings.total,
                limit,
                offset,
                searchOrigin,
                gaParameters.getActiveFilters(),
                buildSearchResultPage(
                    listingSearch = listingSearch,
                    gaCustomParameters = gaParameters,
                    searchResultType = SearchResultType.FOR_SALE,
                    searchResultFormat = SearchResultFormat.MAP,
                    null,
                    null,
                    null
                )
            )
        } else {
            // error() throws IllegalStateException, so callers must handle a failed or empty reply
            // as an exception.
            error("Couldn't parse MetaSearchForSaleQuery response")
        }
    }

}
