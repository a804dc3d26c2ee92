/*
 * Reads and writes the result of a was-seen query: a __typename and a required Boolean wasSeen.
 * The loop fills whichever field selectName indexes. Both fields must be present, or missingField
 * throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WasSeenAdapter : Adapter<WasSeen.Data> {
  private val RESPONSE_NAMES = listOf("__typename", "wasSeen")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WasSeen.Data {
    var typename: String? = null
    var wasSeen: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // BooleanAdapter reads a JSON boolean into a nullable local, so an absent key leaves it
        // null.
        1 -> wasSeen = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The model property is named typename, but the JSON key and the missingField label stay
    // "__typename".
    return WasSeen.Data(
      typename = typename ?: missingField(reader, "__typename"),
      wasSeen = wasSeen ?: missingField(reader, "wasSeen")
    )
  }

  override fun toJson(writer: JsonWriter,
                      customScalarAdapters: CustomScalarAdapters, value: WasSeen.Data) {
    // The writer maps the typename property back to the "__typename" key, matching what fromJson
    // expects.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("wasSeen")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.wasSeen)
  }
}
