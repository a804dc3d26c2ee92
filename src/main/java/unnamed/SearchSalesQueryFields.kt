/*
 * Builds the compiled selection tree for a query with two root fields, searchSales and soldByUs,
 * each taking its arguments from query variables. Private lists describe the nested selections and
 * are plugged into the root fields, and the finished tree is exposed as rootFields. Everything is
 * built once, when the object is first accessed.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object SearchSalesQueryFields {
    /**
     * Each nested list opens with a non-null __typename so the concrete type is known; the inline
     * fragment then applies NameValueFields' selections when the object is a GACustomParameter.
     */
    private val gaCustomParameterFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter"))
            .selections(NameValueFields.fields)
            .build()
    )
    /**
     * Cards select their typename, the SaleCard fragment and also id directly as a non-null ID.
     */
    private val saleCardFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SaleCard", listOf("SaleCard"))
            .selections(GraphSaleCardSelections.root)
            .build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )
    /**
     * The overview object is read only through the SellingPriceOverviewResult fragment, plus its
     * typename.
     */
    private val sellingPriceOverviewFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "SellingPriceOverviewResult", listOf(
                "SellingPriceOverviewResult"
            )
        )
            .selections(SearchResultFragmentSelections.sellingPriceOverviewResult)
            .build()
    )
    /**
     * Types wrap from the inside out, e.g. customParameterType.notNull().list().notNull() is a
     * non-null list of non-null items.
     */
    private val searchSalesFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder(
            "adTargeting", GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "gaCustomParameters",
            GaCustomParameters.customParameterType.notNull().list().notNull()
        )
            .selections(gaCustomParameterFields)
            .build(),
        CompiledField.Builder(
            "cards", SaleCardFragments.saleCardType.notNull().list().notNull()
        )
            .selections(saleCardFields)
            .build(),
        CompiledField.Builder("overview", SellingPriceOverviewResultType.type)
            .condition(
                listOf(
                    com.apollographql.apollo.api.CompiledCondition(
                        "withOverview",
                        false
                    )
                )
            )
            .selections(sellingPriceOverviewFields)
            .build(),
        CompiledField.Builder("total", CountMetricType.type.notNull())
            .build()
    )

    /**
     * soldByUs selects only its typename and the SoldByUsResult fragment.
     */
    private val soldByUsFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SoldByUsResult", listOf("SoldByUsResult"))
            .selections(SearchResultFragmentSelections.soldByUs)
            .build()
    )

    /**
     * rootFields refers to the private lists above, which Kotlin initializes first only because
     * they are declared earlier in the object; moving this above them would leave them null while
     * it is built.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "searchSales", SoldListingResultsHolder.type.notNull()
        )
            .arguments(
                listOf(
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.limitArg7)
                        .value(
                            CompiledVariable("limit")
                        )
                        .build(),
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.offsetArg6)
                        .value(
                            CompiledVariable("offset")
                        )
                        .build(),
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.searchArg8)
                        .value(
                            CompiledVariable("searchInput")
                        )
                        .build(),
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.sortArg4)
                        .value(
                            CompiledVariable("sort")
                        )
                        .build()
                )
            )
            .selections(searchSalesFields)
            .build(),
        CompiledField.Builder("soldByUs", SoldByUsResultType.soldByUsResultType)
            .arguments(
                listOf(
                    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.searchArg10)
                        .value(
                            CompiledVariable("soldByUsInput")
                        )
                        .build()
                )
            )
            .selections(soldByUsFields)
            .build()
    )
}
