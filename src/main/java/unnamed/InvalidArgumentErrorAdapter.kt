/*
 * Apollo JSON adapter for the invalid-argument result of the RemoveListingCollectionItemMutation,
 * which carries only a nullable message string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter

object InvalidArgumentErrorAdapter : Adapter<RemoveListingCollectionItemMutation.OnAltResultInvalidArgument> {
  /**
   * fromJson matches names by their index in this list, so index 0 must stay the message field.
   */
  val RESPONSE_FIELD_NAMES = listOf(
      "invalidArgumentMessage"
    )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionItemMutation.OnAltResultInvalidArgument {
    var _invalidArgumentMessage:String? = null
    while (true) {
      // selectName returns the position in RESPONSE_FIELD_NAMES of the name it matched. 0 reads
      // the message, and any other result ends the loop. If the field never appears, the message
      // stays null.
      when(reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> _invalidArgumentMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveListingCollectionItemMutation.OnAltResultInvalidArgument(
      invalidArgumentMessage = _invalidArgumentMessage
    )
  }

  /**
   * Writes only the field name and its value and never opens or closes an object, so the writer
   * must already be inside one.
   */
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionItemMutation.OnAltResultInvalidArgument) {
    writer.name("invalidArgumentMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.invalidArgumentMessage)
  }
}
