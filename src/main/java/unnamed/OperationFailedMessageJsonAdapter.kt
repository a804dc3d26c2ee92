/*
 * Apollo adapter reading and writing the operation-failed variant of a listing collection result
 * as a JSON object holding one nullable message field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OperationFailedMessageJsonAdapter : Adapter<AndroidGetListingCollectionListingsQuery.OnAltResultOperationFailed> {
    val RESPONSE_NAMES: List<String> = listOf(
        "operationFailedMessage",
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingCollectionListingsQuery.OnAltResultOperationFailed {
        var operationFailedMessage: String? = null
        while (true) {
            // selectName returns the field's index in RESPONSE_NAMES, so 0 is the message;
            // anything else ends the loop, and the message stays null if it never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidGetListingCollectionListingsQuery.OnAltResultOperationFailed(
            operationFailedMessage=operationFailedMessage,
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingCollectionListingsQuery.OnAltResultOperationFailed) {
        // Writes only the name and value, so the caller must already have opened the enclosing
        // object.
        writer.name("operationFailedMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}
