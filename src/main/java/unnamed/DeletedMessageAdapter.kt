/*
 * Apollo JSON adapter for the deleted-entity result of DeleteListingCollectionMutation, reading
 * and writing its single nullable deletedMessage field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object DeletedMessageAdapter : Adapter<DeleteListingCollectionMutation.OnAltResultEntityDeleted> {
  /**
   * selectName returns a key's index in this list, so index 0 means deletedMessage.
   */
  private val responseNames: List<String> = listOf(
    "deletedMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingCollectionMutation.OnAltResultEntityDeleted {
    var deletedMessage: String? = null

    // Reads fields until selectName stops returning 0; if the key never appears, deletedMessage
    // stays null and the result still builds.
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        0 -> deletedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return DeleteListingCollectionMutation.OnAltResultEntityDeleted(
      deletedMessage = deletedMessage
    )
  }

  /**
   * Writes only the field name and value; opening and closing the surrounding JSON object is left
   * to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingCollectionMutation.OnAltResultEntityDeleted) {
    writer.name("deletedMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedMessage)
  }
}
