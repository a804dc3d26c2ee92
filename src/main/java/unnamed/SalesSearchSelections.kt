/*
 * Describes the compiled GraphQL selection for a query that runs three listing searches (for sale,
 * upcoming and sold) and asks only for their counts. Each search field has a limit argument and a
 * search input read from its own variable. Each one selects __typename and a non-null total.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object SalesSearchSelections {
    /**
     * The three nested selections are identical lists, and each search field below points at its
     * own list.
     */
    val forSaleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build())

    val upcomingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build())

    val soldFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build())

    /**
     * The limit is 0 on every search and only __typename and total are selected, so no listings
     * are requested. The first two fields are aliased forSale and upcoming, so their response keys
     * differ from the field names, while searchSales keeps its own name. The variables
     * forSaleSearchInput, upcomingSearchInput and soldSearchInput must all be supplied.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchForSaleListings", ListingSearchResult.type.notNull()).alias("forSale")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ObjectTypes.limitArg6).value(0).build(),
                    CompiledArgument.Builder(ObjectTypes.searchArg7)
                        .value(CompiledVariable("forSaleSearchInput")).build()
                )
            ).selections(forSaleFields)
            .build(),
        CompiledField.Builder("searchUpcomingListings", ListingSearchResult.type.notNull()).alias("upcoming")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ObjectTypes.limitArg8).value(0).build(),
                    CompiledArgument.Builder(ObjectTypes.searchArg9)
                        .value(CompiledVariable("upcomingSearchInput")).build()
                )
            ).selections(upcomingFields)
            .build(),
        CompiledField.Builder("searchSales", SoldListingResultsHolder.type.notNull()).alias("searchSales")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ObjectTypes.limitArg7).value(0).build(),
                    CompiledArgument.Builder(ObjectTypes.searchArg8)
                        .value(CompiledVariable("soldSearchInput")).build()
                )
            ).selections(soldFields)
            .build())
}
