/*
 * Declares, as Apollo compiled selections, the response shape of a query that reads a broker
 * agency by the id variable, its sale statistic over the months variable, and a breakdown per
 * housing form group. The lists nest from the bottom up: brokerAgencyFields selects
 * statisticFields, statisticFields selects detailsFields, and the details list in detailsFields
 * selects saleStatsFields. Both price fields select a two-field formatted-price list, and every
 * level asks for __typename.
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingFormGroup

/**
 * Properties in a Kotlin object initialise in the order they are written, so each list must come
 * after the lists it nests; moving one above its dependency would leave that reference null when
 * the object loads.
 */
object BrokerAgencySelections {
    val priceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
    )

    val formattedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
    )

    val saleStatsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("housingFormGroup", HousingFormGroup.type.notNull()).build(),
        CompiledField.Builder("hidePrice", BooleanType.booleanType.notNull()).build(),
        CompiledField.Builder("price", MoneyTypes.getType().notNull()).selections(formattedFields).build(),
        CompiledField.Builder("saleTimeDays", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("totalSold", GraphQLInt.type.notNull()).build(),
    )

    /**
     * Top-level statistic totals: unlike the per-group entries in saleStatsFields, saleTimeDays
     * and price may be null here, and details is a non-null list of non-null entries.
     */
    val detailsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("totalSold", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("saleTimeDays", GraphQLInt.type).build(),
        CompiledField.Builder("hidePrice", BooleanType.booleanType.notNull()).build(),
        CompiledField.Builder("price", MoneyTypes.getType()).selections(priceFields).build(),
        CompiledField.Builder("details", DetailType.type.notNull().list().notNull()).selections(saleStatsFields).build(),
    )

    /**
     * The statistic field's argument name comes from ArgumentConstants, and its value is read from
     * the operation variable named months when the query runs.
     */
    val statisticFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("statistic", SaleStatisticType.type.notNull()).arguments(
            listOf(
                CompiledArgument.Builder(ArgumentConstants.getMonthsKey()).value(CompiledVariable("months")).build()
            )
        ).selections(detailsFields).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    )

    val brokerAgencyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("brokerAgency", ArgumentConstants.getBrokerAgencyType()).arguments(
            listOf(
                CompiledArgument.Builder(idArg.id).value(CompiledVariable("id")).build()
            )
        ).selections(statisticFields).build(),
    )
}
