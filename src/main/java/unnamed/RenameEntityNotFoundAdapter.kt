/*
 * Converts OnAltResultEntityNotFound to and from JSON through its single nullable notFoundMessage
 * field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter

public object RenameEntityNotFoundAdapter : Adapter<RenameListingCollectionMutation.OnAltResultEntityNotFound> {
  val RESPONSE_NAMES = listOf("notFoundMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameListingCollectionMutation.OnAltResultEntityNotFound {
    var notFoundMessage: String? = null
    // Stops at the first selectName result other than 0; if the field never appears, the message
    // stays null and no error is raised, unlike adapters with required fields.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notFoundMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RenameListingCollectionMutation.OnAltResultEntityNotFound(notFoundMessage)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RenameListingCollectionMutation.OnAltResultEntityNotFound,
  ) {
    // The field name is always written, and a null message is handed to NullableStringAdapter as
    // it is.
    writer.name("notFoundMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}
