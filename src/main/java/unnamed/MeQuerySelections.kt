/*
 * Compiled selection tree for the me query, built bottom-up: cioIdFields nests under
 * communicationPreferences, which nests under the non-null me field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object MeQuerySelections {
    /**
     * Declaration order matters: each list must be initialized before the list that references it,
     * or it would be read as null during object initialization.
     */
    val cioIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "cioId",
            GraphQLString.type
        ).build(),
    )

    val communicationPreferencesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "communicationPreferences",
            CommunicationPreferencesTypes.communicationPreferencesType.notNull()
        ).selections(cioIdFields).build(),
    )

    val meFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "me",
            QueryArguments.currentUserType.notNull()
        ).selections(communicationPreferencesFields).build(),
    )
}
