/*
 * Converts the operation-failed alternative result of the create-listing-collection mutation to
 * and from JSON. The result has one field, a nullable message. Reading collects that field by
 * matching names against a key list. Writing emits only the field's name and value, so the caller
 * must already have opened the enclosing object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import unnamed.AndroidCreateListingCollectionMutation.OnAltResultOperationFailed
import com.apollographql.apollo.api.json.JsonWriter

object CreateCollectionOperationFailedAdapter : Adapter<OnAltResultOperationFailed> {
  /**
   * Position in this list is the index selectName returns, so index 0 means
   * operationFailedMessage.
   */
  private val KEYS = listOf(
    "operationFailedMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAltResultOperationFailed {
    var operationFailedMessage: String? = null

    // The loop stops as soon as selectName returns anything other than 0, so if the key never
    // appears the message stays null.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnAltResultOperationFailed(
      operationFailedMessage = operationFailedMessage
    )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAltResultOperationFailed) {
    // No beginObject or endObject is called here; this writes only one name and value into an
    // object the caller has opened.
    writer.name("operationFailedMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
  }
}
