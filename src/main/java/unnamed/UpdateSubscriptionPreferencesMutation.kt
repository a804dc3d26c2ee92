/*
 * Apollo mutation that sets one topic's subscription flag, with an optional id, and parses the
 * result. TopicSubscriptionInputAdapter writes the variables, and DOCUMENT is the text sent.
 * Data2Adapter reads the JSON reply into Data2, whose single field carries __typename plus the
 * inline-fragment class that matches it. rootField gives the compiled selection tree for the same
 * data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Value equality covers all three variables. Because customerIoId is an Optional, an absent id and
 * a present null id are different values.
 */
class UpdateSubscriptionPreferencesMutation(
    /**
     * The ID of the subscription topic to update
     */
    val topicId: Int,
    /**
     * Whether to subscribe to this topic or not
     */
    val subscribed: Boolean,
    /**
     * An ID to associate this subscription event with an individual
     */
    val customerIoId: Optional<String?>,
) : Mutation<UpdateSubscriptionPreferencesMutation.Data2> {
    override fun document(): String = DOCUMENT

    /**
     * Matches the operation name in DOCUMENT.
     */
    override fun name(): String = "AndroidUpdateSubscriptionPreferences"

    /**
     * Returns a fixed operation id that is not derived from DOCUMENT at run time.
     */
    override fun id(): String = "d25be1bae7977b8a85ae9ba1a5f502a38b0eafee3ea957c88d4570d6b2622403"

    /**
     * Returns the shared companion adapter rather than building one per call.
     */
    override fun adapter(): Adapter<Data2> = Companion.adapter

    override fun rootField(): CompiledField = Companion.responseField

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Passes the whole mutation, so the adapter reads topicId, subscribed and customerIoId
        // itself.
        TopicSubscriptionInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSubscriptionPreferencesMutation) return false
        if (topicId != other.topicId) return false
        if (subscribed != other.subscribed) return false
        if (customerIoId != other.customerIoId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topicId.hashCode()
        result = 31 * result + subscribed.hashCode()
        result = 31 * result + customerIoId.hashCode()
        return result
    }

    /**
     * Prints the operation name with a Mutation suffix, not the class name.
     */
    override fun toString(): String = "AndroidUpdateSubscriptionPreferencesMutation(" +
        "topicId=$topicId, " +
        "subscribed=$subscribed, " +
        "customerIoId=$customerIoId" +
        ")"

    /**
     * Top-level response data. updateSubscriptionPreferences is required, so Data2Adapter fails
     * when the reply lacks it.
     */
    data class Data2(
        val updateSubscriptionPreferences: UpdateSubscriptionPreferences,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false
            if (updateSubscriptionPreferences != other.updateSubscriptionPreferences) return false

            return true
        }

        override fun hashCode(): Int {
            var result = updateSubscriptionPreferences.hashCode()
            return result
        }

        /**
         * Prints "Data(" rather than the class name.
         */
        override fun toString(): String = "Data(" +
            "updateSubscriptionPreferences=$updateSubscriptionPreferences" +
            ")"
    }

    /**
     * The result object. __typename is required, and each fragment field is non-null only when the
     * returned type matches that fragment in DOCUMENT.
     */
    data class UpdateSubscriptionPreferences(
        val __typename: String,
        val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
        val onSubscriptionPreferencesUpdate: OnSubscriptionPreferencesUpdate?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateSubscriptionPreferences) return false
            if (__typename != other.__typename) return false
            if (onAltResultInvalidArgument != other.onAltResultInvalidArgument) return false
            if (onSubscriptionPreferencesUpdate != other.onSubscriptionPreferencesUpdate) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null fragment adds 0, so with both fragments null the hash is 961 times the
            // __typename hash.
            result = 31 * result + (onAltResultInvalidArgument?.hashCode() ?: 0)
            result = 31 * result + (onSubscriptionPreferencesUpdate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "UpdateSubscriptionPreferences(" +
            "__typename=$__typename, " +
            "onAltResultInvalidArgument=$onAltResultInvalidArgument, " +
            "onSubscriptionPreferencesUpdate=$onSubscriptionPreferencesUpdate" +
            ")"
    }

    /**
     * Fields of the SubscriptionPreferencesUpdate fragment; enqueued is required.
     */
    data class OnSubscriptionPreferencesUpdate(
        val __typename: String,
        val enqueued: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSubscriptionPreferencesUpdate) return false
            if (__typename != other.__typename) return false
            if (enqueued != other.enqueued) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + enqueued.hashCode()
            return result
        }

        override fun toString(): String = "OnSubscriptionPreferencesUpdate(" +
            "__typename=$__typename, " +
            "enqueued=$enqueued" +
            ")"
    }

    /**
     * Fields of the AltResultInvalidArgument fragment; message may be null.
     */
    data class OnAltResultInvalidArgument(
        val message: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAltResultInvalidArgument) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = "OnAltResultInvalidArgument(" +
            "message=$message" +
            ")"
    }

    companion object {
        /**
         * The variables nest as subscriptionPreferences { topics { id subscribed } cioId }. Only
         * $customerIoId is nullable, which matches the Optional property.
         */
        val DOCUMENT: String = "mutation AndroidUpdateSubscriptionPreferences(\$topicId: Int!, \$subscribed: Boolean!, \$customerIoId: String) { updateSubscriptionPreferences(subscriptionPreferences: { topics: { id: \$topicId subscribed: \$subscribed }  cioId: \$customerIoId } ) { __typename ... on AltResultInvalidArgument { message } ... on SubscriptionPreferencesUpdate { __typename enqueued } } }"

        /**
         * Data2Adapter wrapped as an object adapter, built once when the companion initializes.
         */
        val adapter: Adapter<Data2> = Data2Adapter.obj()

        /**
         * Root field named "data" of the mutation type, selecting updateFields; this is the
         * selection tree that rootField() returns.
         */
        val responseField: CompiledField = CompiledField.Builder(
            name = "data",
            type = ApiFieldDefinitions.mutationType,
        ).selections(selections = SubscriptionPreferencesFields.updateFields).build()
    }

    // Written for the build: the root adapter that the companion's adapter names; the tree did not hold it.
    object Data2Adapter : Adapter<Data2> {
        /**
         * selectName returns a key's index in this list, so position 0 maps to the single when
         * branch below.
         */
        val RESPONSE_NAMES: List<String> = listOf("updateSubscriptionPreferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
            var updateSubscriptionPreferences: UpdateSubscriptionPreferences? = null
            // Keeps reading keys until selectName returns anything other than 0, then builds the
            // result.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object before UpdateResultAdapter reads it.
                    0 -> updateSubscriptionPreferences = UpdateResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null here means the key never appeared; missingField then ends parsing with an
            // error that names the field.
            return Data2(
                updateSubscriptionPreferences = updateSubscriptionPreferences
                    ?: missingField(reader, "updateSubscriptionPreferences"),
            )
        }

        /**
         * Writes only the field name and its value; the enclosing object start and end come from
         * the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
            writer.name("updateSubscriptionPreferences")
            UpdateResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateSubscriptionPreferences)
        }
    }
}
