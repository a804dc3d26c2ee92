/*
 * Builds the nested compiled selection tree of a broker sales-statistics query for Apollo.
 * brokerFields, the only public list, selects broker(id: $id), which selects statistic(months:
 * $months), whose details list and price fields nest the smaller lists above them. Each list is
 * declared before the list that embeds it, because object properties initialize from top to
 * bottom. Every level also asks for __typename.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingFormGroup
import com.apollographql.apollo.api.CompiledSelection

object CompiledFieldSets2 {
    /**
     * Selection for the nullable price directly under statistic; it has the same two fields as
     * formattedFields.
     */
    private val formattedPriceFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("formatted", GraphQLString.type.notNull()).build()
        )

    private val formattedFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("formatted", GraphQLString.type.notNull()).build()
        )

    /**
     * One entry of the details list; here saleTimeDays and price are non-null, unlike at the
     * statistic level.
     */
    private val salesStatsFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("housingFormGroup", HousingFormGroup.type.notNull())
                .build(),
            CompiledField.Builder("hidePrice", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("price", MoneyTypes.type.notNull())
                .selections(formattedFields)
                .build(),
            CompiledField.Builder("saleTimeDays", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("totalSold", GraphQLInt.type.notNull()).build()
        )

    /**
     * Statistic totals: saleTimeDays and price may be null, while details is a non-null list of
     * non-null entries, each selected with salesStatsFields.
     */
    private val salesStatsDetailFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("totalSold", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("saleTimeDays", GraphQLInt.type).build(),
            CompiledField.Builder("hidePrice", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("price", MoneyTypes.type)
                .selections(formattedPriceFields)
                .build(),
            CompiledField.Builder(
                "details",
                DetailType.type.notNull().list().notNull(),
            )
                .selections(salesStatsFields)
                .build()
        )

    /**
     * The months argument is bound to the operation variable $months, so the query must declare
     * and supply it; id is selected next to statistic.
     */
    private val statisticFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder(
                "statistic",
                SaleStatisticType.saleStatisticType.notNull(),
            )
                .arguments(
                    listOf(
                        CompiledArgument
                            .Builder(QueryVariables.months)
                            .value(CompiledVariable("months"))
                            .build(),
                    ),
                )
                .selections(salesStatsDetailFields)
                .build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build()
        )

    /**
     * Root selection: broker takes its id argument from the $id variable, so both $id and $months
     * must be provided.
     */
    val brokerFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("broker", QueryVariables.brokerType)
                .arguments(
                    listOf(
                        CompiledArgument
                            .Builder(ObjectTypes.idArg1)
                            .value(CompiledVariable("id"))
                            .build(),
                    ),
                )
                .selections(statisticFields)
                .build()
        )
}
