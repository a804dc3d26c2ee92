/*
 * Reads and writes the result of the followed-home valuation feedback mutation, whose concrete
 * type is given by __typename. fromJson first scans for __typename. Then, for each of four type
 * names, it checks the type condition and, on a match, rewinds the reader and parses the same
 * object again with that type's adapter. The result holds __typename plus four nullable parts, one
 * per type. toJson writes __typename and then every non-null part into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object SendFeedbackResultAdapter : Adapter<AndroidSendFollowedHomeValuationFeedbackMutation.MyHomeSendFollowedHomeValuationFeedback> {
    /**
     * The first pass looks only for __typename; the other fields are left for the type adapters
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSendFollowedHomeValuationFeedbackMutation.MyHomeSendFollowedHomeValuationFeedback {
        var __typename: String? = null
        // Stops as soon as selectName returns anything other than 0.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Fails with IllegalStateException when no __typename was read, since every type check
        // below needs it.
        check(__typename != null) { "__typename was not found" }
        // evaluate is true when __typename is one of the listed possible types; for example,
        // __typename MyHomeLoginRequired makes only the third check match, so the other three
        // parts stay null.
        var onMyHomeFollowedHome = if (possibleTypes("MyHomeFollowedHome").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding restarts the reader at the start of the object, so the type adapter sees
            // every field, including those passed over while finding __typename.
            reader.rewind()
            SendFollowedHomeValuationFeedbackOnMyHomeFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
        } else null
        var onMyHomeFollowedHomeNotFound = if (possibleTypes("MyHomeFollowedHomeNotFound").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            SendFeedbackNotFoundAdapter.fromJson(reader, customScalarAdapters)
        } else null
        var onMyHomeLoginRequired = if (possibleTypes("MyHomeLoginRequired").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            SendFeedbackLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
        } else null
        var onMyHomeOperationFailed = if (possibleTypes("MyHomeOperationFailed").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            OperationFailedAdapter.fromJson(reader, customScalarAdapters)
        } else null
        return AndroidSendFollowedHomeValuationFeedbackMutation.MyHomeSendFollowedHomeValuationFeedback(
            __typename = __typename!!,
            onMyHomeFollowedHome = onMyHomeFollowedHome,
            onMyHomeFollowedHomeNotFound = onMyHomeFollowedHomeNotFound,
            onMyHomeLoginRequired = onMyHomeLoginRequired,
            onMyHomeOperationFailed = onMyHomeOperationFailed)
    }

    /**
     * Parts carry no field name of their own, so their fields are written into this object after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSendFollowedHomeValuationFeedbackMutation.MyHomeSendFollowedHomeValuationFeedback) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onMyHomeFollowedHome != null) {
            SendFollowedHomeValuationFeedbackOnMyHomeFollowedHomeAdapter.toJson(writer, customScalarAdapters, value.onMyHomeFollowedHome)
        }
        if (value.onMyHomeFollowedHomeNotFound != null) {
            SendFeedbackNotFoundAdapter.toJson(writer, customScalarAdapters, value.onMyHomeFollowedHomeNotFound)
        }
        if (value.onMyHomeLoginRequired != null) {
            SendFeedbackLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onMyHomeLoginRequired)
        }
        if (value.onMyHomeOperationFailed != null) {
            OperationFailedAdapter.toJson(writer, customScalarAdapters, value.onMyHomeOperationFailed)
        }
    }
}
