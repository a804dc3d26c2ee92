/*
 * Describes, as Apollo compiled selections, the response of an updateSavedSearch mutation that
 * takes the id and notifyByLivePush variables. The result type is resolved by __typename, and
 * fragments are then applied by type condition. A SavedSearch result yields the saved search's
 * fields from SavedSearchSelections.root() plus its id. A SavedSearchFailure result yields a
 * non-null list of errors, each with a message and a type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.SavedSearchErrorType
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Properties in a Kotlin object initialise from top to bottom, so each list must be declared below
 * the lists it selects.
 */
object UpdateSavedSearchSelections {
    val savedSearchFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SavedSearch", listOf("SavedSearch")).selections(
            SavedSearchSelections.root()
        ).build(),
    )

    val errorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", SavedSearchErrorType.type.notNull()).build(),
    )

    val failureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors", SavedSearchError.type.notNull().list().notNull()).selections(errorFields)
            .build(),
    )

    val idFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    )

    /**
     * Two fragments share the SavedSearch type condition, so for a SavedSearch result both apply
     * and their fields are merged, while a SavedSearchFailure result only gets failureFields.
     */
    val searchResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SavedSearch", listOf("SavedSearch")).selections(
            savedSearchFields
        ).build(),
        CompiledFragment.Builder("SavedSearchFailure", listOf("SavedSearchFailure")).selections(
            failureFields
        ).build(),
        CompiledFragment.Builder("SavedSearch", listOf("SavedSearch")).selections(idFields).build(),
    )

    val updateSavedSearchFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "updateSavedSearch",
            SavedSearchResultType.SEARCH_RESULT_TYPE.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ApiFieldDefinitions.idEleven).value(CompiledVariable("id")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.notifyByLivePushTwo).value(CompiledVariable("notifyByLivePush")).build(),
            )
        ).selections(searchResultFields).build(),
    )
}
