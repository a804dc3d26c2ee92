/*
 * Maps the sold-listings GraphQL overview into DTO types. The public entry point unwraps the query
 * result and hands off to private mappers for the overview, its time series and each point, in
 * that order. Nullable parts stay null instead of failing, so a missing result or time series
 * comes through as null.
 */
package se.torlenor.android.search.impl.resultlist.data

import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.extensions.toDtoHousingFormGroup
import unnamed.AndroidSearchSoldListingsQuery
import unnamed.GraphSellingPriceOverview
import unnamed.GraphTimeSeries
import unnamed.GraphTimeSeriesPoint
import unnamed.SellingPriceOverview
import unnamed.SellingPriceOverviewResult
import unnamed.TimeSeries
import unnamed.TimeSeriesPoint

object SearchSalesGraphServiceUtils {
    /**
     * numberOfMonths is copied even when result is null, so callers can get a month count with no
     * overview.
     */
    fun AndroidSearchSoldListingsQuery.Overview.toDtoSellingPriceOverviewResult(): SellingPriceOverviewResult {
        val graphResult = graphSellingPriceOverviewResult
        val overview = graphResult.result
            ?.graphSellingPriceOverview
            ?.toDtoSellingPriceOverview()

        return SellingPriceOverviewResult(
            numberOfMonths = graphResult.numberOfMonths,
            result = overview,
        )
    }

    /**
     * A null timeSeries, or one without a graphTimeSeries fragment, gives a null series.
     */
    private fun GraphSellingPriceOverview.toDtoSellingPriceOverview(): SellingPriceOverview {
        return SellingPriceOverview(
            averageSquareMeterPrice = averageSquareMeterPrice,
            housingFormGroup = housingFormGroup.toDtoHousingFormGroup(),
            medianPrice = medianPrice,
            priceRange = priceRange,
            sellingPriceCount = sellingPriceCount,
            timeSeries = timeSeries?.graphTimeSeries?.toDtoTimeSeries(),
        )
    }

    /**
     * Points keep their query order and are wrapped in an immutable list.
     */
    private fun GraphTimeSeries.toDtoTimeSeries(): TimeSeries {
        return TimeSeries(
            label = label,
            points = points.map { it.graphTimeSeriesPoint.toDtoTimeSeriesPoint() }.toImmutableList(),
            unit = unit,
        )
    }

    /**
     * value is converted to Float, so it may be rounded, and a null value stays null.
     */
    private fun GraphTimeSeriesPoint.toDtoTimeSeriesPoint(): TimeSeriesPoint {
        return TimeSeriesPoint(
            count = count,
            formattedTime = formattedTime,
            formattedValue = formattedValue,
            time = time,
            value = value?.toFloat(),
        )
    }
}
