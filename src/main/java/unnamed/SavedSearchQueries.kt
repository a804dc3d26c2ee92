/*
 * Builds the compiled selection tree for the createSavedSearch mutation field, which Apollo uses
 * to read the response. The private lists nest bottom-up: errorSelections feeds failureSelections,
 * and idSelections, failureSelections and savedSearchSelections feed resultSelections, which
 * becomes the selection set of the public createSelections field. Object properties initialize in
 * declaration order, so each list has to be declared above the list that references it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.SavedSearchErrorType
import com.apollographql.apollo.api.CompiledFragment

object SavedSearchQueries {
    /**
     * Selects only the non-null id; used by the first SavedSearch fragment in resultSelections.
     */
    private val idSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * __typename is requested alongside message and type, all non-null; type uses the
     * SavedSearchErrorType enum.
     */
    private val errorSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", SavedSearchErrorType.type.notNull())
            .build()
    )

    /**
     * errors is a non-null list of non-null SavedSearchError items, [SavedSearchError!]!, each
     * read with errorSelections.
     */
    private val failureSelections = listOf(
        CompiledField.Builder(
            "errors",
            SavedSearchError.type.notNull().list().notNull()
        ).selections(errorSelections)
            .build()
    )

    /**
     * Same single id field as idSelections; used by the last fragment in resultSelections.
     */
    private val savedSearchSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * The result is resolved by __typename: SavedSearch fragments apply only when the type is
     * SavedSearch, and the failure fragment only when it is SavedSearchFailure.
     */
    private val resultSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "SavedSearch",
            listOf("SavedSearch")
        ).selections(idSelections).build(),
        CompiledFragment.Builder(
            "SavedSearchFailure",
            listOf("SavedSearchFailure")
        ).selections(failureSelections).build(),
        CompiledFragment.Builder(
            "SavedSearch",
            listOf("SavedSearch")
        ).selections(savedSearchSelections).build()
    )

    /**
     * Takes five arguments (name, three notification flags and search), each built from CompiledVariable
     * with the matching name, and returns a non-null result.
     */
    val createSelections = listOf(
        CompiledField.Builder(
            "createSavedSearch",
            SavedSearchResultType.SEARCH_RESULT_TYPE.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ApiFieldDefinitions.nameField).value(
                    CompiledVariable("name")
                ).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.notifyByEmail).value(
                    CompiledVariable("notifyByEmail")
                ).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.notifyByLivePush).value(
                    CompiledVariable("notifyByLivePush")
                ).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.notifyByPush).value(
                    CompiledVariable("notifyByPush")
                ).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.searchQuery).value(
                    CompiledVariable("search")
                ).build()
            )
        ).selections(
            resultSelections
        ).build()
    )
}
