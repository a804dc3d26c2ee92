/*
 * Declares the compiled GraphQL selection set for price statistics. It holds __typename and six
 * fields, and the timeSeries field carries its own nested selections. Those nested selections come
 * from an inline fragment on TimeSeries that reuses the field list in TimeSeriesFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingFormGroup

internal object PriceStatisticsFields {
    /**
     * Nested selections for timeSeries: the non-null __typename, then a fragment whose type
     * condition and only possible type are both TimeSeries.
     */
    private val timeSeriesSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
        typeCondition = "TimeSeries",
        possibleTypes = listOf("TimeSeries")).selections(TimeSeriesFields.fields).build())

    /**
     * averageSquareMeterPrice is the only scalar left nullable. The other scalars are wrapped with
     * notNull, and timeSeries takes its type from TimeSeriesHolder.TIME_SERIES_TYPE.
     */
    val priceStatisticsFields: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()).build(), CompiledField.Builder(
        name = "averageSquareMeterPrice",
        type = GraphQLString.type).build(), CompiledField.Builder(
        name = "housingFormGroup",
        type = HousingFormGroup.type.notNull()).build(), CompiledField.Builder(
        name = "medianPrice",
        type = GraphQLString.type.notNull()).build(), CompiledField.Builder(
        name = "priceRange",
        type = GraphQLString.type.notNull()).build(), CompiledField.Builder(
        name = "sellingPriceCount",
        type = GraphQLString.type.notNull()).build(), CompiledField.Builder(
        name = "timeSeries",
        type = TimeSeriesHolder.TIME_SERIES_TYPE).selections(timeSeriesSelections).build())
}
