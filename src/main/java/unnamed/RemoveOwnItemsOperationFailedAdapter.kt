/*
 * Converts the OnAltResultOperationFailed fragment of RemoveListingCollectionOwnItemsMutation to
 * and from JSON under the single key operationFailedMessage.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object RemoveOwnItemsOperationFailedAdapter: Adapter<RemoveListingCollectionOwnItemsMutation.OnAltResultOperationFailed> {
    val RESPONSE_NAMES = listOf("operationFailedMessage")

    /**
     * Loops over the current object's names: selectName returns 0 for operationFailedMessage,
     * which is read as a nullable string, and any other result ends the loop. A missing or null
     * field leaves the message null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionOwnItemsMutation.OnAltResultOperationFailed {
        var operationFailedMessage: String? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        return RemoveListingCollectionOwnItemsMutation.OnAltResultOperationFailed(
        operationFailedMessage = operationFailedMessage
        )
    }

    /**
     * Writes only the name and value, with no beginObject or endObject here, so the caller must
     * open and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionOwnItemsMutation.OnAltResultOperationFailed) {
        writer.name("operationFailedMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}
