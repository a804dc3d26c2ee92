/*
 * Runs the sold-listings GraphQL search through Apollo and turns the nested generated fragments
 * into domain DTOs. searchSoldListings builds the query, awaits it without switching dispatcher,
 * and hands the searchSoldListings node to a chain of private mappers. The result mapper converts
 * the listings and the optional overview, and the overview mapper unwraps the selling price
 * overview. That mapper in turn converts its time series and then each point. Null parts of the
 * overview stay null. Only a missing data or searchSoldListings node throws.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import se.torlenor.android.apollo.SearchSoldListingsQuery
import se.torlenor.android.apollo.fragment.GraphSellingPriceOverview
import se.torlenor.android.apollo.fragment.GraphSellingPriceOverviewResult
import se.torlenor.android.apollo.fragment.GraphTimeSeries
import se.torlenor.android.apollo.fragment.GraphTimeSeriesPoint
import se.torlenor.android.apollo.type.ListingSearchInput
import se.torlenor.android.apollo.type.ListingSearchSorting
import se.torlenor.android.common.extensions.graph.toDtoHousingFormGroup
import se.torlenor.android.common.extensions.graph.toSoldListingItem
import se.torlenor.android.domain.dtos.SellingPriceOverview
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.dtos.TimeSeries
import se.torlenor.android.domain.dtos.TimeSeriesPoint
import se.torlenor.android.v2.model.SearchSoldListingsResult

class SearchSoldListGraphService(
    private val apolloClient: ApolloClient
) : SearchSoldListService {

    /**
     * Arguments are positional, so their order must match the SellingPriceOverview constructor. A
     * null time series stays null instead of becoming an empty one.
     */
    private fun GraphSellingPriceOverview.toDtoSellingPriceOverview(): SellingPriceOverview =
        SellingPriceOverview(
            averageSquareMeterPrice,
            housingFormGroup.toDtoHousingFormGroup(),
            medianPrice,
            priceRange,
            sellingPriceCount,
            timeSeries?.fragments?.graphTimeSeries?.toDtoTimeSeries()
        )

    /**
     * Both values come from the same overview result fragment. A null result gives a DTO that only
     * has the number of months.
     */
    private fun SearchSoldListingsQuery.Overview.toDtoSellingPriceOverviewResult(): SellingPriceOverviewResult =
        SellingPriceOverviewResult(
            fragments.graphSellingPriceOverviewResult.numberOfMonths,
            fragments.graphSellingPriceOverviewResult.result?.fragments?.graphSellingPriceOverview?.toDtoSellingPriceOverview()
        )

    private fun GraphTimeSeries.toDtoTimeSeries(): TimeSeries =
        TimeSeries(
            label,
            points.map { it.fragments.graphTimeSeriesPoint.toDtoTimeSeriesPoint() },
            unit
        )

    /**
     * The value is converted to Float when present, and a null value stays null.
     */
    private fun GraphTimeSeriesPoint.toDtoTimeSeriesPoint(): TimeSeriesPoint =
        TimeSeriesPoint(
            count,
            formattedTime,
            formattedValue,
            time,
            value?.toFloat()
        )

    /**
     * Total, limit and offset are copied from the response, not from the request arguments. Each
     * listing is mapped through its sold-property fragment.
     */
    private fun SearchSoldListingsQuery.SearchSoldListings.toSearchSoldListingsResult(): SearchSoldListingsResult =
        SearchSoldListingsResult(
            total,
            limit,
            offset,
            listings.map { it.fragments.graphSoldPropertyListing.toSoldListingItem() },
            overview?.toDtoSellingPriceOverviewResult(),
            adTargeting
        )

    /**
     * Offset and sorting are wrapped with Input.optional, while limit and withOverview are passed
     * as plain values. Network or Apollo errors from await propagate to the caller unchanged.
     */
    override suspend fun searchSoldListings(
        searchInput: ListingSearchInput,
        limit: Int,
        offset: Int,
        sortingOptions: ListingSearchSorting,
        withOverview: Boolean
    ): SearchSoldListingsResult =
        apolloClient
            .query(
                SearchSoldListingsQuery(
                    searchInput,
                    limit,
                    Input.optional(offset),
                    Input.optional(sortingOptions),
                    withOverview
                )
            )
            .await().data?.searchSoldListings?.toSearchSoldListingsResult()
            ?: throw IllegalStateException("Could parse SearchSoldPropertiesQuery response")

}
