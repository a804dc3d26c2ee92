package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * Properties initialize top to bottom, so each list must be declared above the list that uses it;
 * otherwise it would still be null when read.
 */
object SearchListingFields {
    /**
     * The three GA parameter lists hold identical selections, and each one is used by exactly one
     * listing result below.
     */
    val gaParametersFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.nameValueFields).build()
    )

    val forSaleListingFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledField.a("total", IntType.CountMetricType.type.notNull()).c(),
        CompiledField.a("gaCustomParameters", GaCustomParameters.Companion.type.notNull().list().notNull()).e(gaParametersFields).c()
    )

    val upcomingSaleFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.nameValueFields).build()
    )

    val upcomingListingFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledField.a("total", IntType.CountMetricType.type.notNull()).c(),
        CompiledField.a("gaCustomParameters", GaCustomParameters.Companion.type.notNull().list().notNull()).e(upcomingSaleFields).c()
    )

    val soldGaParametersFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.nameValueFields).build()
    )

    val soldListingFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledField.a("total", IntType.CountMetricType.type.notNull()).c(),
        CompiledField.a("gaCustomParameters", GaCustomParameters.Companion.type.notNull().list().notNull()).e(soldGaParametersFields).c()
    )

    val searchFields: List<CompiledSelection> = listOf(
        CompiledField.a("searchForSaleListings", ListingSearchResult.Companion.type.notNull()).a("forSale").b(
            listOf(
                CompiledArgument.Builder(SearchQueryDefinitions.limitArg6).value(0).build(),
                CompiledArgument.Builder(SearchQueryDefinitions.searchArg7).value(NameHolder("forSaleSearchInput")).build()
            )
        ).e(forSaleListingFields).c(),
        CompiledField.a("searchUpcomingListings", ListingSearchResult.Companion.type.notNull()).a("upcoming").b(
            listOf(
                CompiledArgument.Builder(SearchQueryDefinitions.limitArg8).value(0).build(),
                CompiledArgument.Builder(SearchQueryDefinitions.searchArg9).value(NameHolder("upcomingSearchInput")).build()
            )
        ).e(upcomingListingFields).c(),
        CompiledField.a(
            "searchSales",
            SoldListingResultsHolder.Companion.type.notNull()
        ).a("searchSales").b(
            listOf(
                CompiledArgument.Builder(SearchQueryDefinitions.limitArg7).value(0).build(),
                CompiledArgument.Builder(SearchQueryDefinitions.searchArg8).value(NameHolder("soldSearchInput")).build()
            )
        ).e(soldListingFields).c()
    )
}
