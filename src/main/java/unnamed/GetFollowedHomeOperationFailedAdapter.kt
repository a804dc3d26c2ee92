/*
 * Converts the OnMyHomeOperationFailed fragment of AndroidGetFollowedHomeQuery between Apollo JSON
 * and its Kotlin class. The fragment carries a single required string field,
 * operationErrorMessage.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import unnamed.AndroidGetFollowedHomeQuery.OnMyHomeOperationFailed

public object GetFollowedHomeOperationFailedAdapter : Adapter<OnMyHomeOperationFailed> {
    private val FIELD_NAMES = listOf("operationErrorMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnMyHomeOperationFailed {
        var operationErrorMessage: String? = null

        // selectName gives the index of the next name in FIELD_NAMES. Index 0 reads the message,
        // and any other result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> operationErrorMessage = StringAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // If the field was absent or null, missingField throws instead of an object being built
        // without a message.
        return OnMyHomeOperationFailed(
            operationErrorMessage = operationErrorMessage ?: missingField(reader, "operationErrorMessage")
        )
    }

    /**
     * Writes only the name and value pair and does not open or close an object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnMyHomeOperationFailed
    ) {
        writer.name("operationErrorMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationErrorMessage)
    }
}
