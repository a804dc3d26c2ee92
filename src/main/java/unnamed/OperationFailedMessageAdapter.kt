/*
 * Reads and writes the operation-failed branch of the delete-collection mutation, which carries
 * one nullable operationFailedMessage. fromJson keeps reading while selectName matches that single
 * name and stops at the first unmatched name. toJson emits only that name and value inside an
 * object the caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object OperationFailedMessageAdapter : Adapter<DeleteListingCollectionMutation.OnAltResultOperationFailed> {
    private val fieldNames: List<String> = listOf("operationFailedMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingCollectionMutation.OnAltResultOperationFailed {
        var operationFailedMessage: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent message gives an object with a null operationFailedMessage rather than a
        // failure, unlike fields read through missingField.
        return DeleteListingCollectionMutation.OnAltResultOperationFailed(
            operationFailedMessage = operationFailedMessage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingCollectionMutation.OnAltResultOperationFailed) {
        writer.name("operationFailedMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}
