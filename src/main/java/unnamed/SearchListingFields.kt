/*
 * Builds the Apollo compiled selection tree for one request that fetches for-sale, upcoming and
 * sold listings together. Each top-level field in searchFields gets an alias, a limit of 0 and a
 * search-input variable. Each also selects a total and a non-null list of GA custom parameters.
 * Every parameter contributes its __typename and, when its runtime type is GACustomParameter, the
 * NameValueFields selections. Inner lists are declared before the lists that use them because
 * object properties initialize in order. Moving one below a reader would leave it null when read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object SearchListingFields {
    /**
     * The fragment adds NameValueFields only when the runtime type is GACustomParameter.
     */
    val gaParametersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.fields).build()
    )

    /**
     * gaCustomParameters is a non-null list of non-null entries, so a null list or a null entry
     * breaks the response shape.
     */
    val forSaleListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", CountMetricType.type.notNull()).build(),
        CompiledField.Builder("gaCustomParameters", GaCustomParameters.customParameterType.notNull().list().notNull()).selections(gaParametersFields).build()
    )

    /**
     * Same content as gaParametersFields, kept as a separate list for the upcoming branch.
     */
    val upcomingSaleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.fields).build()
    )

    val upcomingListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", CountMetricType.type.notNull()).build(),
        CompiledField.Builder("gaCustomParameters", GaCustomParameters.customParameterType.notNull().list().notNull()).selections(upcomingSaleFields).build()
    )

    /**
     * Same content again, used only by the sold branch.
     */
    val soldGaParametersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("GACustomParameter", listOf("GACustomParameter")).selections(NameValueFields.fields).build()
    )

    val soldListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", CountMetricType.type.notNull()).build(),
        CompiledField.Builder("gaCustomParameters", GaCustomParameters.customParameterType.notNull().list().notNull()).selections(soldGaParametersFields).build()
    )

    /**
     * The limit is the literal 0 in all three fields. The search input comes from
     * forSaleSearchInput, upcomingSearchInput and soldSearchInput respectively, so the operation
     * must supply all three variables. The alias searchSales equals the field name, so that
     * response key stays unchanged, while the other two fields are read back as forSale and
     * upcoming.
     */
    val searchFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchForSaleListings", ListingSearchResult.Companion.type.notNull()).alias("forSale").arguments(
            listOf(
                CompiledArgument.Builder(ObjectTypes.limitArg6).value(0).build(),
                CompiledArgument.Builder(ObjectTypes.searchArg7).value(CompiledVariable("forSaleSearchInput")).build()
            )
        ).selections(forSaleListingFields).build(),
        CompiledField.Builder("searchUpcomingListings", ListingSearchResult.Companion.type.notNull()).alias("upcoming").arguments(
            listOf(
                CompiledArgument.Builder(ObjectTypes.limitArg8).value(0).build(),
                CompiledArgument.Builder(ObjectTypes.searchArg9).value(CompiledVariable("upcomingSearchInput")).build()
            )
        ).selections(upcomingListingFields).build(),
        CompiledField.Builder(
            "searchSales",
            SoldListingResultsHolder.Companion.type.notNull()
        ).alias("searchSales").arguments(
            listOf(
                CompiledArgument.Builder(ObjectTypes.limitArg7).value(0).build(),
                CompiledArgument.Builder(ObjectTypes.searchArg8).value(CompiledVariable("soldSearchInput")).build()
            )
        ).selections(soldListingFields).build()
    )
}
