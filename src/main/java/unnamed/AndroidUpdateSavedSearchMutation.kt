/*
 * Describes the Apollo mutation that updates a saved listing search by id with a new search, name
 * and three notification switches. The Mutation overrides hand Apollo the fixed GraphQL text, the
 * response adapter, the compiled root field and a name and id, while variable writing is handed to
 * UpdateSavedSearchVariablesAdapter. The reply comes back as Data holding one UpdateSavedSearch,
 * whose __typename says whether the save worked or failed.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.SavedSearchErrorType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class AndroidUpdateSavedSearchMutation(
    val id: String,
    val search: ListingSearchForSaleInput,
    val name: String,
    val notifyByEmail: Boolean,
    val notifyByPush: Boolean,
    val notifyByLivePush: Boolean
) : Mutation<AndroidUpdateSavedSearchMutation.Data> {
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes all six constructor properties as the operation variables; withDefaultValues is
        // passed through unchanged.
        UpdateSavedSearchVariablesAdapter.writeSavedSearch(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun id(): String {
        return "06721406aadbee2e030dac57ec4bc316a6ad7c71e7104c85357b052fe4dd5a7e"
    }

    override fun name(): String {
        return "AndroidUpdateSavedSearchMutation"
    }

    /**
     * Root of the parsed reply, built by ADAPTER from the updateSavedSearch field.
     */
    data class Data(
        val updateSavedSearch: UpdateSavedSearch
    ) : Mutation.Data

    /**
     * A single failure reason, with a message and its SavedSearchErrorType.
     */
    data class Error(
        val __typename: String,
        val message: String,
        val type: SavedSearchErrorType
    )

    /**
     * The document asks for name and id in two separate SavedSearch fragments, and both land
     * together in this one class. Name may be null.
     */
    data class OnSavedSearch(
        val name: String?,
        val id: String
    )

    data class OnSavedSearchFailure(
        val errors: List<Error>
    )

    /**
     * Holds the result of the update. The document selects SavedSearch and SavedSearchFailure
     * fragments, so which of the two nullable parts is filled follows the returned __typename.
     */
    data class UpdateSavedSearch(
        val __typename: String,
        val onSavedSearch: OnSavedSearch?,
        val onSavedSearchFailure: OnSavedSearchFailure?
    )

    companion object {
        /**
         * A getter, so the string is rebuilt on each read. The escaped dollar signs keep Kotlin
         * from treating the variable names as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidUpdateSavedSearchMutation(\$id: ID!, \$search: ListingSearchForSaleInput!, \$name: String!, \$notifyByEmail: Boolean!, \$notifyByPush: Boolean!, \$notifyByLivePush: Boolean!) { updateSavedSearch(id: \$id, search: \$search, name: \$name, notifyByEmail: \$notifyByEmail, notifyByPush: \$notifyByPush, notifyByLivePush: \$notifyByLivePush) { __typename ... on SavedSearch { name } ... on SavedSearchFailure { errors { __typename message type } } ... on SavedSearch { id } } }"

        val ADAPTER: Adapter<Data> = UpdateSavedSearchDataAdapter.obj()

        /**
         * The root field is named data and typed by the mutation type, with its selections taken
         * from AndroidUpdateSavedSearchMutationSelections.
         */
        val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
            .selections(AndroidUpdateSavedSearchMutationSelections.getRootFields())
            .build()
    }
}
