/*
 * Converts the invalid-argument result of the add-listing-collection-item mutation to and from
 * JSON. The result has one field, the nullable invalidArgumentMessage. The field is optional: if
 * it is absent, the message is null and the read still succeeds.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AddItemInvalidArgumentAdapter :
        Adapter<AddListingCollectionItemMutation.OnAltResultInvalidArgument> {
  private val RESPONSE_NAMES = listOf("invalidArgumentMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddListingCollectionItemMutation.OnAltResultInvalidArgument {
    var invalidArgumentMessage: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so an explicit null and a missing key give
        // the same result.
        0 -> invalidArgumentMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No missingField check is made here, unlike the adapters for required fields.
    return AddListingCollectionItemMutation.OnAltResultInvalidArgument(
      invalidArgumentMessage = invalidArgumentMessage
    )
  }

  override fun toJson(writer: JsonWriter,
                      customScalarAdapters: CustomScalarAdapters, value: AddListingCollectionItemMutation.OnAltResultInvalidArgument) {
    // The key is always written, with a JSON null when the message is null.
    writer.name("invalidArgumentMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.invalidArgumentMessage)
  }
}
