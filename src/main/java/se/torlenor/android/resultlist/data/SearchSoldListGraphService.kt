/*
 * Runs the sold-listings GraphQL query through Apollo and turns the nested generated response into
 * a SearchSoldListings result. searchSoldListings builds the query from a ListingSearch plus the
 * paging and sorting arguments, then walks the response with safe calls. Each private toDto
 * function converts one generated fragment into its domain DTO, nesting from the overview result
 * down to single time-series points. A response that cannot be walked ends in error(), so callers
 * get an IllegalStateException rather than an empty result. The class keeps no state besides the
 * injected ApolloClient.
 */
package se.torlenor.android.resultlist.data

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import gs.BrokerSearchEntryPoint
import gs.SearchSoldListings
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.extensions.graph.buildSearchResultPage
import se.torlenor.android.common.extensions.graph.getActiveFilters
import se.torlenor.android.common.extensions.graph.toDtoHousingFormGroup
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SellingPriceOverview
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.dtos.TimeSeries
import se.torlenor.android.domain.dtos.TimeSeriesPoint
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.apollo.SearchSoldListingsQuery
import zk.SellingPriceOverviewFragment
import zk.TimeSeriesFragment
import zk.TimeSeriesPointFragment
import unnamed.BrokerSearchInput

@StabilityInferred(parameters = 0)
class SearchSoldListGraphService(
    private val apolloClient: ApolloClient
) : SearchSoldListService {

    /**
     * timeSeries stays null unless both node.f() and its a() are non-null; only then does
     * toDtoTimeSeries convert it.
     */
    private fun toDtoSellingPriceOverview(node: SellingPriceOverviewFragment) = SellingPriceOverview(
        id = node.a(),
        housingFormGroup = toDtoHousingFormGroup(node.b()),
        headline = node.c(),
        value = node.d(),
        description = node.e(),
        timeSeries = node.f()?.a()?.let { timeSeriesNode ->
            toDtoTimeSeries(timeSeriesNode)
        }
    )

    /**
     * housingFormGroup is always read, while the overview is built only when node.a().b() and its
     * a() are both present and is null otherwise.
     */
    private fun toDtoSellingPriceOverviewResult(node: SearchSoldListingsQuery.SellingPriceOverviewResult) = SellingPriceOverviewResult(
        housingFormGroup = node.a().a(),
        sellingPriceOverview = node.a().b()?.a()?.let {
            toDtoSellingPriceOverview(it)
        }
    )

    /**
     * Each entry of node.b() is unwrapped with a() and converted by toDtoTimeSeriesPoint, keeping
     * the server's order.
     */
    private fun toDtoTimeSeries(node: TimeSeriesFragment) = TimeSeries(
        title = node.a(),
        series = node.b().map {
            toDtoTimeSeriesPoint(it.a())
        },
        label = node.c()
    )

    /**
     * pricePerSquareMeter is converted to Float when present and stays null otherwise; the other
     * fields pass through unchanged.
     */
    private fun toDtoTimeSeriesPoint(node: TimeSeriesPointFragment) = TimeSeriesPoint(
        from = node.a(),
        to = node.b(),
        date = node.c(),
        price = node.d(),
        pricePerSquareMeter = node.e()?.toFloat()
    )

    /**
     * limit and offset are sent in the query and also copied unchanged into the result, so the
     * returned page reports what was asked for, not a value read back from the response.
     */
    override suspend fun searchSoldListings(
        listingSearch: ListingSearch,
        searchType: SearchResultEvent.SearchType,
        limit: Int,
        offset: Int,
        sortingOptions: SaleSearchSorting,
        withOverview: Boolean
    ): SearchSoldListings {

        // The filter input carries only the location ids of the search.
        val filters = BrokerSearchInput(
            Optional.c(
                listingSearch.getLocationIds()
            )
        )

        val response = apolloClient.query(
            SearchSoldListingsQuery(
                searchInput = listingSearch.toGraphSaleSearchInput(),
                limit = limit,
                offset = Optional.c(offset),
                sortingOptions = Optional.c(sortingOptions),
                withOverview = withOverview,
                filters = filters,
                soldByUsSearch = listingSearch.toSoldByUsInput(),
            )
        ).d()

        // These let blocks are inline, so the return inside them leaves searchSoldListings
        // directly; if any nullable step in this chain is null, control falls through to the error
        // call below.
        response.c?.let { data ->

            data.b()?.let { searchData ->

                val sales = searchData.c().map { mapped ->
                    mapped.a()
                }

                val total = searchData.e()

                // sales, built from searchData.c(), feeds activeFilters and searchResultPage,
                // while the cards actually returned come separately from searchData.b(); total is
                // used both as totalCount and for the analytics page.
                return SearchSoldListings(
                    totalCount = total,
                    limit = limit,
                    offset = offset,
                    sales = searchData
                        .b()
                        .map { saleCard ->
                            saleCard.a()
                                .toSaleCard()
                        },
                    sellingPriceOverviewResult = searchData.d()?.let {
                        // The overview result is null whenever searchData.d() is null.
                        toDtoSellingPriceOverviewResult(it)
                    },
                    text = searchData.a(),
                    searchType = searchType,
                    activeFilters = getActiveFilters(sales),
                    searchResultPage = buildSearchResultPage(
                        listingSearch,
                        sales,
                        null,
                        SearchResultType.SOLD,
                        SearchResultFormat.LIST,
                        total,
                        null,
                    ),
                    brokerFollowing = data.a()?.a()?.let { entryPoint ->
                        BrokerSearchEntryPoint(
                            entryPoint.b().map {
                                // brokerFollowing is null unless data.a() and its a() are present;
                                // a missing second list becomes an empty list instead of null.
                                it.a()
                            },
                            entryPoint.a()?.a() ?: emptyList()
                        )
                    },
                    soldByUsCard = data.c()?.a()
                )
            }
        }

        // Reached only when a nullable step above was null; error throws IllegalStateException
        // whose message carries offset, sorting and search input.
        error(
            "Couldn't parse SearchSoldListings response. offset = $offset, sortingOptions = $sortingOptions, searchInput = $listingSearch"
        )
    }
}
