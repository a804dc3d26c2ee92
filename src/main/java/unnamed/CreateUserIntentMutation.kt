/*
 * Describes the AndroidCreateUserIntent GraphQL mutation for the Apollo client: its query text,
 * its variables and the types its response is parsed into. The single input variable is written by
 * InputVariablesAdapter. ADAPTER reads the response root into Data2, whose one field is a result
 * told apart by __typename: a SearchProfile id, or a message for the login-required or
 * operation-failed outcomes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class CreateUserIntentMutation(
        val input: SearchProfileUserIntentInput,
    ) : Mutation<CreateUserIntentMutation.Data2> {

    override fun document(): String = OPERATION_STRING

    override fun id(): String = "26c175980ab54bf6025d0b3b773a757f707b7b6ae4b23923392a14c7934e6768"

    override fun name(): String = "AndroidCreateUserIntent"

    override fun adapter(): Adapter<Data2> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes withDefaultValues through unchanged to the variables adapter.
        InputVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun toString(): String = "AndroidCreateUserIntentMutation(input=$input)"

    data class Data2(
        val searchProfileCreateUserIntent: SearchProfileCreateUserIntent,
    ) : Mutation.Data {
        override fun toString(): String = "Data(searchProfileCreateUserIntent=$searchProfileCreateUserIntent)"
    }

    /**
     * Each On* field corresponds to one inline fragment in OPERATION_STRING; the fields whose
     * fragment matches the response's __typename are filled, and the rest stay null.
     */
    data class SearchProfileCreateUserIntent(
        val __typename: String,
        val onSearchProfile: OnSearchProfile?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
    )

    data class OnSearchProfile(
        val id: String,
    )

    data class OnAltResultLoginRequired(
        val message: String?,
    )

    data class OnAltResultOperationFailed(
        val message: String?,
    )

    companion object {
        /**
         * Computed on each access. The ${'$'} template yields a literal dollar sign, so the
         * GraphQL variable $input reaches the text instead of being taken as Kotlin interpolation.
         */
        val OPERATION_STRING: String
            get() =
                "mutation AndroidCreateUserIntent(${'$'}input: SearchProfileUserIntentInput!) { searchProfileCreateUserIntent(input: ${'$'}input) { __typename ... on SearchProfile { id } ... on AltResultLoginRequired { message } ... on AltResultOperationFailed { message } } }"

        /**
         * obj(false) wraps the root adapter without buffering, so Data2 is read straight from the
         * JSON stream.
         */
        val ADAPTER: Adapter<Data2> = SearchProfileCreateUserIntentAdapter.obj(false)
        /**
         * Root field named data, typed as the schema's mutation type, with its selection set taken
         * from CreateUserIntentSelections.root.
         */
        val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.Companion.mutationType).selections(
            CreateUserIntentSelections.root).build()
    }
}
