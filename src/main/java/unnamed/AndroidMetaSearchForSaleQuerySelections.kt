/*
 * Holds Apollo compiled selection sets for a for-sale search query. The root field
 * searchForSaleListings takes four arguments bound to query variables. Its result selects paging
 * totals and a list of custom parameters. Each custom parameter selects its typename plus the
 * NameValueFields selections through a GACustomParameter fragment. The properties of an object
 * initialise from top to bottom, so each list must stay declared below the lists it uses.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object AndroidMetaSearchForSaleQuerySelections {
    /**
     * The fragment selections apply only when the object's typename is GACustomParameter.
     */
    val customParameterFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "GACustomParameter", listOf(
                "GACustomParameter"
            )
        ).selections(NameValueFields.fields).build()
    )

    /**
     * gaCustomParameters is a non-null list whose elements are also non-null, and each element
     * uses customParameterFields.
     */
    val paginatedFields = listOf<CompiledField>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("limit", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("offset", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(
            "gaCustomParameters", GaCustomParameters.customParameterType.notNull().list().notNull()
        ).selections(customParameterFields).build()
    )

    /**
     * Each argument takes its value from a variable by name, so limit, offset, searchInput and
     * sort must match the variable names the query declares.
     */
    val searchFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            "searchForSaleListings", SearchTypes.operation.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ObjectTypes.limitArg6)
                    .value(CompiledVariable("limit")).build(),
                CompiledArgument.Builder(ObjectTypes.offsetArg4)
                    .value(CompiledVariable("offset")).build(),
                CompiledArgument.Builder(ObjectTypes.searchArg7)
                    .value(CompiledVariable("searchInput")).build(),
                CompiledArgument.Builder(ObjectTypes.sortArg3)
                    .value(CompiledVariable("sort")).build()
            )
        ).selections(paginatedFields).build()
    )
}
