/*
 * Converts the MyHomeOperationFailed variant to and from Apollo JSON. Its only field,
 * operationFailedMessage, is a required string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object OperationFailedMessageAdapter2 : Adapter<MyHomeOperation.MyHomeOperationFailed> {
    private val fieldNames = listOf("operationFailedMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeOperation.MyHomeOperationFailed {
        var operationFailedMessage: kotlin.String? = null

        // Reads names until selectName returns anything but 0. A repeated name simply overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> operationFailedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent message ends in missingField instead of producing an object with a null
        // message.
        return MyHomeOperation.MyHomeOperationFailed(
            operationFailedMessage = operationFailedMessage ?: missingField(reader, "operationFailedMessage")
        )
    }

    /**
     * Writes the name and value only, without opening an object, so the caller must already be
     * inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeOperation.MyHomeOperationFailed) {
        writer.name("operationFailedMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}
