/*
 * Converts FailableOperation.OperationFailedData to and from JSON for Apollo, using the single
 * field operationFailedMessage.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OperationFailedMessageAdapter4 : Adapter<FailableOperation.OperationFailedData> {
    val names = listOf("operationFailedMessage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailableOperation.OperationFailedData {
        var message: String? = null
        // Unlike adapters with required fields, nothing is mandatory here: if
        // operationFailedMessage never appears, message stays null and construction still
        // succeeds.
        while (true) {
            when (reader.selectName(names)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FailableOperation.OperationFailedData(message = message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FailableOperation.OperationFailedData) {
        writer.name("operationFailedMessage")
        // Uses the nullable adapter, so a null message is written as a JSON null value rather than
        // being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
