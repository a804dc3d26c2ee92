// Written for the build: the response adapter of AndroidGetCurrentUserQuery.Home (me.homes { __typename id }),
// which UserProfileAdapter names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes one entry of the user's homes as an object holding only __typename and id. It
 * keeps no state of its own, so the one object serves every call.
 */
object HomeAdapter : Adapter<AndroidGetCurrentUserQuery.Home> {
  /**
   * selectName returns a position in this list, and the when branches match on it. Swapping the
   * two names would store each value in the other field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCurrentUserQuery.Home {
    var typename: String? = null
    var id: String? = null
    // The fields may come in either order. A name outside the list gives a result that ends the
    // loop, and a repeated field keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField ends the read for the first null, __typename before id. Home is therefore never
    // built with a null field.
    return AndroidGetCurrentUserQuery.Home(
        __typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
    )
  }

  /**
   * Writes names and values only, with no beginObject or endObject call, so the enclosing object
   * must be opened and closed around this call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCurrentUserQuery.Home) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
