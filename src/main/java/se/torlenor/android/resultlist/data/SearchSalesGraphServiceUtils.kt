/*
 * Converts SellingPriceQuery data into selling price DTOs, going from the query result to the
 * overview, its time series and each point. Only toDtoSellingPriceOverviewResult is public, and it
 * is the entry point; the private extensions each handle one nested level. Nullable levels pass
 * null through instead of failing.
 */
package se.torlenor.android.resultlist.data

import se.torlenor.android.domain.dtos.SellingPriceOverview
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.dtos.TimeSeries
import se.torlenor.android.domain.dtos.TimeSeriesPoint
import se.torlenor.android.domain.extensions.toDtoHousingFormGroup
import tp.SellingPriceQuery
import zo.SellingPriceOverviewData
import zo.TimeSeriesData
import zo.TimeSeriesPointData

object SearchSalesGraphServiceUtils {

    /**
     * A missing time series, or one without data, leaves timeseries null, while the other fields
     * are always copied.
     */
    private fun SellingPriceOverviewData.toDtoSellingPriceOverview() =
        SellingPriceOverview(
            averageSquareMeterPrice = averageSquareMeterPrice,
            housingFormGroup = housingFormGroup.toDtoHousingFormGroup(),
            medianPrice = medianPrice,
            priceRange = priceRange,
            sellingPriceCount = sellingPriceCount,
            timeseries = timeSeries?.data?.toDtoTimeSeries()
        )

    /**
     * Points keep their input order, and an empty points list gives an empty data list.
     */
    private fun TimeSeriesData.toDtoTimeSeries() =
        TimeSeries(
            label = label,
            data = points.map { it.point.toDtoTimeSeriesPoint() },
            unit = unit
        )

    /**
     * A null value stays null; any other value is converted to Float and may lose precision.
     */
    private fun TimeSeriesPointData.toDtoTimeSeriesPoint() =
        TimeSeriesPoint(
            count = count,
            formattedTime = formattedTime,
            formattedValue = formattedValue,
            time = time,
            value = value?.toFloat()
        )

    /**
     * numberOfRequestedMonths is always set, even when a null overview or overview data leaves
     * sellingPriceOverview null.
     */
    fun SellingPriceQuery.Data.toDtoSellingPriceOverviewResult() =
        SellingPriceOverviewResult(
            numberOfRequestedMonths = result.numberOfMonths,
            sellingPriceOverview = result.overview?.data?.toDtoSellingPriceOverview()
        )
}
