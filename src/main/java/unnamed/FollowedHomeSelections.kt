/*
 * Builds, when the object is initialised, the Apollo compiled selection tree for the
 * myHomeChangeFollowedHomeDetails field. The field takes its id and input arguments from variables
 * of those names, and its result selects __typename plus one inline fragment per result type.
 * Smaller lists are nested into resultSelections, which is nested into the public selections.
 * Kotlin runs these initialisers top to bottom, so each list must be declared before any list that
 * uses it, or it would still be null when read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object FollowedHomeSelections {
    private val typenameSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    )

    /**
     * The three error types all select message under different aliases, so each result type keeps
     * its text under its own response name.
     */
    private val notFoundSelections = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type.notNull()
        ).alias("notFoundMessage").build()
    )

    private val loginRequiredSelections = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type.notNull()
        ).alias("loginRequiredMessage").build()
    )

    private val operationFailedSelections = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type.notNull()
        ).alias("operationFailedMessage").build()
    )

    private val idSelections = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build()
    )

    /**
     * Two fragments carry the MyHomeFollowedHome condition, one selecting __typename and one
     * selecting id, and both apply when the result is that type.
     */
    private val resultSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "MyHomeFollowedHome", listOf("MyHomeFollowedHome")
        ).selections(typenameSelections).build(),
        CompiledFragment.Builder(
            "MyHomeFollowedHomeNotFound", listOf("MyHomeFollowedHomeNotFound")
        ).selections(notFoundSelections).build(),
        CompiledFragment.Builder(
            "MyHomeLoginRequired", listOf("MyHomeLoginRequired")
        ).selections(loginRequiredSelections).build(),
        CompiledFragment.Builder(
            "MyHomeOperationFailed", listOf("MyHomeOperationFailed")
        ).selections(operationFailedSelections).build(),
        CompiledFragment.Builder(
            "MyHomeFollowedHome", listOf("MyHomeFollowedHome")
        ).selections(idSelections).build()
    )

    val selections = listOf(
        CompiledField.Builder(
            "myHomeChangeFollowedHomeDetails", MyHomeChangeFollowedHomeDetailsResultType.type.notNull()
        ).arguments(
            listOf(
                com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.idFive).value(com.apollographql.apollo.api.CompiledVariable("id")).build(),
                com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.inputOne).value(com.apollographql.apollo.api.CompiledVariable("input")).build()
            )
        ).selections(resultSelections).build()
    )
}
