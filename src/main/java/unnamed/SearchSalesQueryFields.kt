package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection sets for the searchSales and soldByUs root fields. Each nested list starts with
 * __typename so inline fragments can be matched to the concrete type.
 */
object SearchSalesQueryFields {
    private val gaCustomParameterFields = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.type())).c(),
        InlineFragment.FragmentBuilder("GACustomParameter", listOf("GACustomParameter"))
            .c(NameValueFields.fields)
            .a()
    )
    /**
     * Card fields come from the SaleCard fragment, and id is selected next to it, outside the
     * fragment.
     */
    private val saleCardFields = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.type())).c(),
        InlineFragment.FragmentBuilder("SaleCard", listOf("SaleCard"))
            .c(SaleCardQueryFields.saleCardFields)
            .a(),
        CompiledField.a("id", CompiledGraphQL._notNull(IdType.type)).c()
    )
    private val sellingPriceOverviewFields = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.type())).c(),
        InlineFragment.FragmentBuilder(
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
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.type())).c(),
        CompiledField.a(
            "adTargeting", CompiledGraphQL._notNull(
                CustomScalars.type()
            )
        ).c(),
        CompiledField.a(
            "gaCustomParameters",
            CompiledGraphQL._notNull(
                CompiledGraphQL._list_2(CompiledGraphQL._notNull(GaCustomParameters.customParameterType))
            )
        )
            .e(gaCustomParameterFields)
            .c(),
        CompiledField.a(
            "cards", CompiledGraphQL._notNull(
                CompiledGraphQL._list_2(CompiledGraphQL._notNull(SaleCardFragments.saleCardType))
            )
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
        CompiledField.a("total", CompiledGraphQL._notNull(IntType.CountMetricType.type))
            .c()
    )

    /**
     * The broker agency fields are read only when the result type is SoldByUsResult.
     */
    private val soldByUsFields = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.type())).c(),
        InlineFragment.FragmentBuilder("SoldByUsResult", listOf("SoldByUsResult"))
            .c(CompiledFieldLists.brokerAgencyFields)
            .a()
    )

    /**
     * searchSales binds limit, offset, searchInput and sort by these names, and soldByUs binds
     * only soldByUsInput. The names must match the operation's variables.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.a(
            "searchSales", CompiledGraphQL._notNull(SoldListingResultsHolder.soldListingResultsType)
        )
            .b(
                listOf(
                    com.apollographql.apollo.api.e.a(ObjectTypes.limitArg7)
                        .b(
                            NameHolder("limit")
                        )
                        .a(),
                    com.apollographql.apollo.api.e.a(ObjectTypes.offsetArg6)
                        .b(
                            NameHolder("offset")
                        )
                        .a(),
                    com.apollographql.apollo.api.e.a(ObjectTypes.searchArg8)
                        .b(
                            NameHolder("searchInput")
                        )
                        .a(),
                    com.apollographql.apollo.api.e.a(ObjectTypes.sortArg4)
                        .b(
                            NameHolder("sort")
                        )
                        .a()
                )
            )
            .e(searchSalesFields)
            .c(),
        CompiledField.a("soldByUs", SoldByUsResultType.soldByUsResultType)
            .b(
                listOf(
                    com.apollographql.apollo.api.e.a(ObjectTypes.searchArg10)
                        .b(
                            NameHolder("soldByUsInput")
                        )
                        .a()
                )
            )
            .e(soldByUsFields)
            .c()
    )
}
