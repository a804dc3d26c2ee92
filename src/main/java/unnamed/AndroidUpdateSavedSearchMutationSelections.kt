/*
 * Describes, as Apollo compiled selections, the updateSavedSearch mutation: the arguments it takes
 * and the fields read from its result. The lists are built bottom-up, with each inner list nested
 * into the one declared above it, so ROOT_FIELDS holds the whole tree and getRootFields hands out
 * that one tree. Because Kotlin initializes object properties in declaration order, an inner list
 * must be declared before the list that nests it. The result's __typename decides which fragments
 * apply.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.SavedSearchErrorType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledFragment

object AndroidUpdateSavedSearchMutationSelections {
    /**
     * Nullable name, read only when the result is a SavedSearch; see SAVED_SEARCH_FRAGMENTS.
     */
    private val NAME_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
    )

    /**
     * Each error carries a non-null typename, a non-null message and a non-null
     * SavedSearchErrorType value.
     */
    private val ERROR_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = SavedSearchErrorType.type.notNull()
        ).build(),
    )

    /**
     * errors is a non-null list whose items are also non-null, so an empty list is valid but a
     * null entry is not.
     */
    private val ERRORS_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = SavedSearchError.type.notNull().list().notNull()
        ).selections(ERROR_FIELDS).build()
    )

    private val ID_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
    )

    /**
     * Two fragments share the SavedSearch condition, so a SavedSearch reads both name and id,
     * while a SavedSearchFailure yields only errors; __typename is selected so the branch can be
     * told apart.
     */
    private val SAVED_SEARCH_FRAGMENTS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SavedSearch",
            possibleTypes = listOf("SavedSearch")
        ).selections(NAME_FIELDS).build(),
        CompiledFragment.Builder(
            typeCondition = "SavedSearchFailure",
            possibleTypes = listOf("SavedSearchFailure")
        ).selections(ERRORS_FIELDS).build(),
        CompiledFragment.Builder(
            typeCondition = "SavedSearch",
            possibleTypes = listOf("SavedSearch")
        ).selections(ID_FIELDS).build(),
    )

    /**
     * Each of the six arguments is bound to an operation variable of the same name, so variables
     * must be supplied under exactly these names.
     */
    private val ROOT_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateSavedSearch",
            type = SavedSearchResultType.SEARCH_RESULT_TYPE.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ApiFieldDefinitions.idEleven).value(CompiledVariable("id")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.nameTwo).value(CompiledVariable("name")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.notifyByEmailTwo).value(CompiledVariable("notifyByEmail")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.notifyByLivePushTwo).value(CompiledVariable("notifyByLivePush")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.notifyByPushTwo).value(CompiledVariable("notifyByPush")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.searchTwo).value(CompiledVariable("search")).build()
            )
        ).selections(SAVED_SEARCH_FRAGMENTS).build()
    )

    fun getRootFields(): List<CompiledSelection> {
        // Returns the same read-only list instance on every call.
        return AndroidUpdateSavedSearchMutationSelections.ROOT_FIELDS
    }
}
