/*
 * Reads and writes GraphHousingCooperative.Tag as a __typename string and a name string. The
 * caller opens and closes the enclosing JSON object, and both methods handle only its fields.
 * fromJson reads fields until the names stop matching; if a name repeats, the last value wins. If
 * either field is missing, missingField fails.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TypenameNameAdapter : Adapter<GraphHousingCooperative.Tag> {
  /**
   * The order matters: selectName returns an index into this list, and the when branches below
   * depend on it.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphHousingCooperative.Tag {
    var typename: String? = null
    var name: String? = null

    while (true) {
      // Any result other than 0 or 1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GraphHousingCooperative.Tag(
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      name = name ?: com.apollographql.apollo.api.missingField(reader, "name")
    )
  }

  /**
   * Writes both fields in a fixed order, __typename first and then name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphHousingCooperative.Tag) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
