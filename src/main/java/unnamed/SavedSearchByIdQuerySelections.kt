// Written for the build: the compiled selections of AndroidGetSavedSearchByIdQuery, in Apollo 4
// codegen shape; the query's root field names them.
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Holds the compiled selections for the saved-search-by-id query's response, built once when the
 * object is first used.
 */
object SavedSearchByIdQuerySelections {
    /**
     * Declared before root because Kotlin runs an object's property initializers top to bottom,
     * and root reads this list. The fragment entry applies its selections only when the typename
     * is SavedSearch.
     */
    private val savedSearch: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SavedSearch", listOf("SavedSearch")).selections(SavedSearchSelections.root()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    )

    /**
     * A single nullable savedSearch field whose argument takes its value from the query variable
     * $id rather than a literal.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("savedSearch", ObjectType.Builder("SavedSearch").build())
            .arguments(listOf(CompiledArgument.Builder(QueryArguments.idArg).value(CompiledVariable("id")).build()))
            .selections(savedSearch)
            .build(),
    )
}
