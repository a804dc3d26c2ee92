package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object SearchListingFields {
    /**
     * The inline fragment applies NameValueFields only when the object's type is
     * GACustomParameter; __typename is always selected.
     */
    val customParameterFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
        InlineFragmentBuilder(
            "GACustomParameter", listOf(
                "GACustomParameter"
            )
        ).selections(NameValueFields.fields).build()
    )

    /**
     * gaCustomParameters is a non-null list of non-null items, and the paging counts total, limit
     * and offset are all non-null.
     */
    val paginatedFields = listOf<CompiledField>(
        CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder("total", CompiledGraphQL._notNull(IntType.type)).build(),
        CompiledField.Builder("limit", CompiledGraphQL._notNull(IntType.type)).build(),
        CompiledField.Builder("offset", CompiledGraphQL._notNull(IntType.type)).build(),
        CompiledField.Builder(
            "gaCustomParameters", CompiledGraphQL._notNull(
                CompiledGraphQL._list(
                    CompiledGraphQL._notNull(GaCustomParameterType.type)
                )
            )
        ).selections(customParameterFields).build()
    )

    /**
     * Four arguments, each pairing a SearchQueryDefinitions entry with a named value: limit,
     * offset, searchInput and sort. The names must match the operation's inputs.
     */
    val searchFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            "searchForSaleListings", CompiledGraphQL._notNull(SearchForSaleListingsResultType.type)
        ).arguments(
            listOf(
                CompiledArgument.Builder(SearchQueryDefinitions.limitArg6)
                    .value(NameHolder("limit")).build(),
                CompiledArgument.Builder(SearchQueryDefinitions.offsetArg4)
                    .value(NameHolder("offset")).build(),
                CompiledArgument.Builder(SearchQueryDefinitions.searchArg7)
                    .value(NameHolder("searchInput")).build(),
                CompiledArgument.Builder(SearchQueryDefinitions.sortArg3)
                    .value(NameHolder("sort")).build()
            )
        ).selections(paginatedFields).build()
    )
}
