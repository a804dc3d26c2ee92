/*
 * Lists the compiled GraphQL selections for a location object: __typename, formattedLocation,
 * higher, middle and lower, all typed as strings.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object LocationFieldSet {

    /**
     * notNull() marks each field's String type as non-nullable in the selection.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formattedLocation", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("higher", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("middle", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lower", GraphQLString.type.notNull()).build()
    )
}
