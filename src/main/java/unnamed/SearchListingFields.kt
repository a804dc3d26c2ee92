package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.e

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
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type)).c(),
        InlineFragment.InlineFragmentBuilder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.nameValueFields).build()
    )

    val forSaleListingFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type)).c(),
        CompiledField.a("total", CompiledGraphQL._notNull(IntType.CountMetricType.type)).c(),
        CompiledField.a("gaCustomParameters", CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(GaCustomParameters.Companion.type)))).e(gaParametersFields).c()
    )

    val upcomingSaleFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type)).c(),
        InlineFragment.InlineFragmentBuilder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.nameValueFields).build()
    )

    val upcomingListingFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type)).c(),
        CompiledField.a("total", CompiledGraphQL._notNull(IntType.CountMetricType.type)).c(),
        CompiledField.a("gaCustomParameters", CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(GaCustomParameters.Companion.type)))).e(upcomingSaleFields).c()
    )

    val soldGaParametersFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type)).c(),
        InlineFragment.InlineFragmentBuilder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.nameValueFields).build()
    )

    val soldListingFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type)).c(),
        CompiledField.a("total", CompiledGraphQL._notNull(IntType.CountMetricType.type)).c(),
        CompiledField.a("gaCustomParameters", CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(GaCustomParameters.Companion.type)))).e(soldGaParametersFields).c()
    )

    val searchFields: List<CompiledSelection> = listOf(
        CompiledField.a("searchForSaleListings", CompiledGraphQL._notNull(ListingSearchResult.Companion.type)).a("forSale").b(
            listOf(
                e.a(SearchQueryDefinitions.limitArg6).b(0).a(),
                e.a(SearchQueryDefinitions.searchArg7).b(NameHolder("forSaleSearchInput")).a()
            )
        ).e(forSaleListingFields).c(),
        CompiledField.a("searchUpcomingListings", CompiledGraphQL._notNull(ListingSearchResult.Companion.type)).a("upcoming").b(
            listOf(
                e.a(SearchQueryDefinitions.limitArg8).b(0).a(),
                e.a(SearchQueryDefinitions.searchArg9).b(NameHolder("upcomingSearchInput")).a()
            )
        ).e(upcomingListingFields).c(),
        CompiledField.a(
            "searchSales",
            CompiledGraphQL._notNull(SoldListingResultsHolder.Companion.type)
        ).a("searchSales").b(
            listOf(
                e.a(SearchQueryDefinitions.limitArg7).b(0).a(),
                e.a(SearchQueryDefinitions.searchArg8).b(NameHolder("soldSearchInput")).a()
            )
        ).e(soldListingFields).c()
    )
}
