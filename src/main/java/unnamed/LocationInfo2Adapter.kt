/*
 * Maps the GraphLocation fragment to and from JSON. fromJson collects the four fields in whatever
 * order they arrive, until it meets a name outside RESPONSE_NAMES or the end of the object, and
 * then builds the model. toJson writes the fields back in the fixed order of RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.LocationType

/**
 * Reads and writes the GraphLocation fragment's fields.
 */
object LocationInfo2Adapter : Adapter<GraphLocation> {
  /**
   * Each name's position is the index selectName returns in fromJson, so reordering this list
   * means reordering the when branches to match.
   */
  private val RESPONSE_NAMES = listOf("__typename", "fullName", "id", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphLocation {
    var __typename: String? = null
    var fullName: String? = null
    var id: String? = null
    var type: LocationType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = LocationTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required: the first field still null makes missingField throw with that
    // field's name. A response that lacks fullName therefore fails even if the other three are
    // present.
    return GraphLocation(
      __typename = __typename ?: missingField(reader, "__typename"),
      fullName = fullName ?: missingField(reader, "fullName"),
      id = id ?: missingField(reader, "id"),
      type = type ?: missingField(reader, "type"),
    )
  }

  /**
   * Writes every field without checks, since fromJson never builds a GraphLocation with a field
   * missing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphLocation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    LocationTypeAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
