/*
 * Describes a GraphQL mutation that sets the follow intent of a home by id, together with typed
 * classes for its result. The companion supplies the query text, the response adapter and the root
 * compiled field, while SetFollowIntentVariablesAdapter writes the id and intent variables. The
 * result field is polymorphic: __typename is always present, and each nullable on-type field holds
 * only the fields selected for that type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

data class AndroidSetFollowIntentMutation(val id: String, val intent: MyHomeFollowedHomeIntent) : Mutation<AndroidSetFollowIntentMutation.Data> {
    override fun document(): String = query

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = DATA_FIELD

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        SetFollowIntentVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun id(): String = "1929985e8f454e9b2bd2ae2c4158665b81ea0c6cc806c0c0ec3c20078783c5f2"

    override fun name(): String = "AndroidSetFollowIntent"

    data class OnMyHomeFollowedHome(val id: String, val followIntent: MyHomeFollowedHomeIntent?)

    data class OnMyHomeFollowedHomeNotFound(val notFoundMessage: String)

    data class OnMyHomeLoginRequired(val loginRequiredMessage: String)

    data class OnMyHomeOperationFailed(val operationFailedMessage: String)

    data class MyHomeSetFollowIntent(val __typename: String, val onMyHomeFollowedHome: OnMyHomeFollowedHome?, val onMyHomeFollowedHomeNotFound: OnMyHomeFollowedHomeNotFound?, val onMyHomeLoginRequired: OnMyHomeLoginRequired?, val onMyHomeOperationFailed: OnMyHomeOperationFailed?)

    data class Data(val myHomeSetFollowIntent: MyHomeSetFollowIntent) : Mutation.Data

    companion object {
        /**
         * The three error branches alias message to distinct names so their values stay apart in
         * one object. MyHomeFollowedHome is selected twice, and both selections request id.
         */
        val query = "mutation AndroidSetFollowIntent(\$id: ID!, \$intent: MyHomeFollowedHomeIntent!) { myHomeSetFollowIntent(id: \$id, intent: \$intent) { " + "__typename" + " ... on MyHomeFollowedHome { id followIntent } ... on MyHomeFollowedHomeNotFound { notFoundMessage: message } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationFailedMessage: message }" + " ... on MyHomeFollowedHome { " + "id" + " }" + " }" + " }"
        val ADAPTER = SetFollowIntentDataAdapter.obj()
        /**
         * Root field named data on the mutation type, with its selections taken from
         * SetFollowIntentSelections.
         */
        val DATA_FIELD = CompiledField.Builder(
            "data",
            ApiFieldDefinitions.mutationType
        ).selections(SetFollowIntentSelections.setFollowIntentFields).build()
    }
}
