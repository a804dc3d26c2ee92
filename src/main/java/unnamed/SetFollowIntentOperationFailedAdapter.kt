/*
 * Converts the OperationFailed case of the set-follow-intent mutation to and from JSON. It reads
 * and writes only the required operationFailedMessage string. Reading stops when the reader
 * reports a name outside the known list. If the message never appeared, reading fails.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object SetFollowIntentOperationFailedAdapter : Adapter<AndroidSetFollowIntentMutation.OnMyHomeOperationFailed> {
    /**
     * The index of each name here is the value that selectName returns for it, so the 0 branch
     * below depends on this order.
     */
    private val fieldNames: List<String> = listOf("operationFailedMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidSetFollowIntentMutation.OnMyHomeOperationFailed {
        var operationFailedMessage: String? = null

        while (true) {
            // Any result other than 0 ends the loop. A repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(fieldNames)) {
                0 -> operationFailedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AndroidSetFollowIntentMutation.OnMyHomeOperationFailed(
            operationFailedMessage = (operationFailedMessage ?: missingField(
                reader,
                "operationFailedMessage"
            )),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidSetFollowIntentMutation.OnMyHomeOperationFailed,
    ) {
        // Writes only the field name and value. Opening and closing the surrounding object happens
        // outside this method.
        writer.name("operationFailedMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}
