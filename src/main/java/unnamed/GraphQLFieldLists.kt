/*
 * Builds the compiled GraphQL selection tree for a location statistics result. The private lists
 * are declared before the lists that nest them. LocationStats is the only public list: it nests
 * MonthlyChange and TimePeriods, and MonthlyChange nests Money under averageSoldPrice. Every
 * selection set starts with a non-null __typename.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GraphQLFieldLists {
    private val FormattedText = StringType.FormattedTextSchemaType
    private val CountMetric = IntType.CountMetricType

    /**
     * A money value: __typename plus a fragment whose fields come from SelectionFields, applied
     * when the type condition Money matches.
     */
    private val Money: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", FormattedText.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money"))
            .selections(SelectionFields.fields)
            .build(),
    )

    /**
     * Besides __typename, numberOfMonths is the only required field here; averageSoldPrice is
     * nullable and selects through Money.
     */
    private val MonthlyChange: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", FormattedText.type.notNull()).build(),
        CompiledField.Builder("numberOfMonths", CountMetric.type.notNull()).build(),
        CompiledField.Builder("squareMeterPriceInSek", FormattedText.type).build(),
        CompiledField.Builder("pricePercentageChange", FormattedText.type).build(),
        CompiledField.Builder("averageSoldPrice", MoneyTypes.type)
            .selections(Money)
            .build(),
    )

    /**
     * One period entry, where month is required and every price figure is nullable.
     */
    private val TimePeriods: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", FormattedText.type.notNull()).build(),
        CompiledField.Builder("averageSquareMeterPrice", CountMetric.type).build(),
        CompiledField.Builder("averageSquareMeterPriceInSek", FormattedText.type).build(),
        CompiledField.Builder("averagePrice", CountMetric.type).build(),
        CompiledField.Builder("month", FormattedText.type.notNull()).build(),
    )

    /**
     * Calling notNull() before list() makes each item non-null while the list itself stays
     * nullable; reversing the two calls would make the list required and its items nullable.
     */
    val LocationStats: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", FormattedText.type.notNull()).build(),
        CompiledField.Builder("locationName", FormattedText.type.notNull()).build(),
        CompiledField.Builder("monthlyChange", MonthlyPriceChange.type.notNull().list()).selections(MonthlyChange).build(),
        CompiledField.Builder("timePeriods", TimePeriod.type.notNull().list()).selections(TimePeriods).build(),
    )
}
