/*
 * Reads and writes ListingQuery.Coordinates2, whose single JSON object holds a __typename field
 * next to the fields that LocationAdapter4 handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object NodeAdapter3 : Adapter<ListingQuery.Coordinates2> {
  /**
   * The loop only collects __typename and stops at the first other value selectName returns.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingQuery.Coordinates2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind moves the reader back to the start of the object, so LocationAdapter4 reads the same
    // object again from its first field. Without it, that adapter would start partway through the
    // object.
    reader.rewind()
    val coordinates = LocationAdapter4.fromJson(reader, customScalarAdapters)
    return ListingQuery.Coordinates2(
      typename = __typename ?: missingField(reader, "__typename"),
      coordinates = coordinates
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingQuery.Coordinates2
  ) {
    // Both writes target the same object, so the coordinates fields appear beside __typename
    // rather than nested under a key.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    LocationAdapter4.toJson(writer, customScalarAdapters, value.coordinates)
  }

  val FIELD_NAMES = listOf("__typename")
}
