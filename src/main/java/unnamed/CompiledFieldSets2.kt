package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingFormGroup

object CompiledFieldSets2 {
    /**
     * Used for the nullable top-level price; the identical list below serves the non-null price
     * inside each detail.
     */
    private val formattedPriceFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("formatted", StringType.type.notNull()).build()
        )

    private val formattedFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("formatted", StringType.type.notNull()).build()
        )

    /**
     * Selection for one entry of details. Every field is non-null, including housingFormGroup.
     */
    private val salesStatsFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("housingFormGroup", HousingFormGroup.type.notNull())
                .build(),
            CompiledField.Builder("hidePrice", BooleanType.type.notNull()).build(),
            CompiledField.Builder("price", MoneyTypes.type.notNull())
                .selections(formattedFields)
                .build(),
            CompiledField.Builder("saleTimeDays", IntType.type.notNull()).build(),
            CompiledField.Builder("totalSold", IntType.type.notNull()).build()
        )

    /**
     * Here saleTimeDays and price are nullable, while inside details they are non-null. Details is
     * a non-null list of non-null items.
     */
    private val salesStatsDetailFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("totalSold", IntType.type.notNull()).build(),
            CompiledField.Builder("saleTimeDays", IntType.type).build(),
            CompiledField.Builder("hidePrice", BooleanType.type.notNull()).build(),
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
     * statistic has a single argument, built from QueryVariables.months with the value named
     * "months".
     */
    private val statisticFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder(
                "statistic",
                SaleStatisticType.saleStatisticType.notNull(),
            )
                .arguments(
                    listOf(
                        CompiledArgument
                            .Builder(QueryVariables.months)
                            .value(NameHolder("months"))
                            .build(),
                    ),
                )
                .selections(salesStatsDetailFields)
                .build(),
            CompiledField.Builder("id", IdType.type.notNull()).build()
        )

    /**
     * Root selection: broker takes the id argument, its statistic takes months, and statistic then
     * selects details.
     */
    val brokerFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("broker", QueryVariables.brokerType)
                .arguments(
                    listOf(
                        CompiledArgument
                            .Builder(ObjectTypes.idArg1)
                            .value(NameHolder("id"))
                            .build(),
                    ),
                )
                .selections(statisticFields)
                .build()
        )
}
