/*
 * Apollo compiled selection tree for a saved search. It selects scalar settings and counts at the
 * top level, plus a search field narrowed to the ListingSearchForSale fragment, whose fields come
 * from ListingSearchFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object SavedSearchSelections {
    private val __search: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "ListingSearchForSale",
            listOf("ListingSearchForSale")
        ).selections(ListingSearchFields.fields).build()
    )

    /**
     * Declared after __search, which it references, because object properties initialise top to
     * bottom.
     */
    private val __selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("notifyByEmail", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("notifyByPush", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("notifyByLivePush", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("numberOfNewListings", CountMetricType.type.notNull()).build(),
        CompiledField.Builder("totalListings", CountMetricType.type.notNull()).build(),
        CompiledField.Builder(
            "search",
            ListingSearchForSaleTypes.operation.notNull()
        ).selections(__search).build()
    )

    /**
     * Returns the same list on every call.
     */
    public final fun root(): List<CompiledSelection> {
        return __selections;
    }
}
