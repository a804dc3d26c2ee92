package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object OperationFailedMessageAdapter : ResponseAdapter2<OperationFailedMessage> {
    /**
     * Must match the JSON key exactly; selectName compares against these names.
     */
    private val fieldNames: List<String> = listOf("operationFailedMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationFailedMessage {
        var operationFailedMessage: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The value may be JSON null.
                0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key and a JSON null both give a null message, with no missingField error.
        return OperationFailedMessage(
            operationFailedMessage = operationFailedMessage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationFailedMessage) {
        // The name is always written, even when the value is null.
        writer.name("operationFailedMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}
