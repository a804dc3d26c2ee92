package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

/**
 * Selection sets for the searchSales and soldByUs root fields. Each nested list starts with
 * __typename so inline fragments can be matched to the concrete type.
 */
object SearchSalesQueryFields {
    private val gaCustomParameterFields = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter"))
            .c(NameValueFields.fields)
            .a()
    )
    /**
     * Card fields come from the SaleCard fragment, and id is selected next to it, outside the
     * fragment.
     */
    private val saleCardFields = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledFragment.Builder("SaleCard", listOf("SaleCard"))
            .c(SaleCardQueryFields.saleCardFields)
            .a(),
        CompiledField.a("id", GraphQLID.type.notNull()).c()
    )
    private val sellingPriceOverviewFields = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledFragment.Builder(
            "SellingPriceOverviewResult", listOf(
                "SellingPriceOverviewResult"
            )
        )
            .c(SellingPriceOverviewFields.fields)
            .a()
    )
    /**
     * gaCustomParameters and cards are non-null lists of non-null items. overview is nullable and
     * carries a directive with the withOverview argument. total is required.
     */
    private val searchSalesFields = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledField.a(
            "adTargeting", GraphQLString.type.notNull()
        ).c(),
        CompiledField.a(
            "gaCustomParameters",
            GaCustomParameters.customParameterType.notNull().list().notNull()
        )
            .e(gaCustomParameterFields)
            .c(),
        CompiledField.a(
            "cards", SaleCardFragments.saleCardType.notNull().list().notNull()
        )
            .e(saleCardFields)
            .c(),
        CompiledField.a("overview", SellingPriceOverviewResultType.type)
            .d(
                listOf(
                    DirectiveArgument(
                        "withOverview",
                        false
                    )
                )
            )
            .e(sellingPriceOverviewFields)
            .c(),
        CompiledField.a("total", IntType.CountMetricType.type.notNull())
            .c()
    )

    /**
     * The broker agency fields are read only when the result type is SoldByUsResult.
     */
    private val soldByUsFields = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledFragment.Builder("SoldByUsResult", listOf("SoldByUsResult"))
            .c(CompiledFieldLists.brokerAgencyFields)
            .a()
    )

    /**
     * searchSales binds limit, offset, searchInput and sort by these names, and soldByUs binds
     * only soldByUsInput. The names must match the operation's variables.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.a(
            "searchSales", SoldListingResultsHolder.soldListingResultsType.notNull()
        )
            .b(
                listOf(
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.limitArg7)
                        .value(
                            NameHolder("limit")
                        )
                        .build(),
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.offsetArg6)
                        .value(
                            NameHolder("offset")
                        )
                        .build(),
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.searchArg8)
                        .value(
                            NameHolder("searchInput")
                        )
                        .build(),
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.sortArg4)
                        .value(
                            NameHolder("sort")
                        )
                        .build()
                )
            )
            .e(searchSalesFields)
            .c(),
        CompiledField.a("soldByUs", SoldByUsResultType.soldByUsResultType)
            .b(
                listOf(
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.searchArg10)
                        .value(
                            NameHolder("soldByUsInput")
                        )
                        .build()
                )
            )
            .e(soldByUsFields)
            .c()
    )
}
