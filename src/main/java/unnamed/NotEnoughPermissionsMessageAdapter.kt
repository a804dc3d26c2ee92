/*
 * Converts the not-enough-permissions branch of the delete-listing-collection mutation result
 * between JSON and its Kotlin class. Only one field, notEnoughPermissionsMessage, is read or
 * written, and it stays nullable throughout.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter

object NotEnoughPermissionsMessageAdapter : Adapter<DeleteListingCollectionMutation.OnAltResultNotEnoughPermissions> {
  private val RESPONSE_FIELDS: List<String> = listOf("notEnoughPermissionsMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingCollectionMutation.OnAltResultNotEnoughPermissions {
    var __notEnoughPermissionsMessage: String? = null
    while (true) {
      // The loop ends as soon as selectName returns anything other than 0, so a missing field
      // leaves the message null.
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> __notEnoughPermissionsMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteListingCollectionMutation.OnAltResultNotEnoughPermissions(
    notEnoughPermissionsMessage = __notEnoughPermissionsMessage
    )
  }

  /**
   * Writes only this one name/value pair, with no beginObject or endObject around it. A null
   * message is passed to the nullable string adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingCollectionMutation.OnAltResultNotEnoughPermissions) {
    writer.name("notEnoughPermissionsMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notEnoughPermissionsMessage)
  }
}
