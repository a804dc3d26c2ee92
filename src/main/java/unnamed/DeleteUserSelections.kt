/*
 * Describes the GraphQL selection set for the delete-user mutation: one root field, deleteUser,
 * whose non-null result carries __typename and a non-null wasDeleted flag.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

internal object DeleteUserSelections {
    /**
     * This list is private because it is reached only through the deleteUser field in rootFields.
     */
    private val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "wasDeleted",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )
    
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteUser",
            type = UserDeleteResultType.userDeleteResultType.notNull()
        ).selections(
            selections = resultFields
        ).build()
    )
}
