/*
 * Converts Address.Coordinates to and from JSON in two passes over one object. fromJson first
 * collects __typename, then rewinds so that LocationAdapter4 can read the fragment data from the
 * same object. toJson writes __typename and then lets LocationAdapter4 add its fields to the same
 * open object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AddressCoordinatesAdapter : Adapter<Address.Coordinates> {
  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address.Coordinates {
    var typename: String? = null
    // The loop keeps reading only while the next selected name is __typename (index 0), and it
    // ends at the first other result. The remaining fields are left for the fragment pass.
    while (reader.selectName(FIELD_NAMES) == 0) {
       typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // the fragment is read from the same object again
    reader.rewind()
    val graphCoordinates = LocationAdapter4.fromJson(reader, customScalarAdapters)
    return Address.Coordinates(
            __typename = typename ?: missingField(reader, "__typename"),
            graphCoordinates = graphCoordinates,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address.Coordinates) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so LocationAdapter4 writes its fields straight into the
    // object that already holds __typename.
    LocationAdapter4.toJson(writer, customScalarAdapters, value.graphCoordinates)
  }
}
