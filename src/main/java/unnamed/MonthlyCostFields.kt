/*
 * Describes, as compiled Apollo selections, the fields read for a monthly cost entry: __typename,
 * numberOfMonths and a result. The result's SellingPriceOverview fragment reuses the price
 * statistics selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object MonthlyCostFields {
    /**
     * Must stay above monthlyCostFields, which reads it while the object is being initialised. In
     * the reverse order it would still be null at that point.
     */
    val sellingPriceFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SellingPriceOverview", listOf("SellingPriceOverview")).
        selections(PriceStatisticsFields.priceStatisticsFields)
            .build()
    )
    val monthlyCostFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("numberOfMonths", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("result", SellingPriceOverviewType.type).selections(sellingPriceFields).build(),
    )
}
