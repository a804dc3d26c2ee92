/*
 * Converts a District between Apollo JSON and the data class: fromJson collects three string
 * fields in any order and fails if one is absent, and toJson writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object AgentAdapter : Adapter<AndroidGetSoldPropertyQuery.District> {
  val FIELD_NAMES: List<String> = listOf("__typename", "fullName", "id")

  override fun fromJson(`reader`: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetSoldPropertyQuery.District {
    var typename: String? = null
    var fullName: String? = null
    var id: String? = null
    while(true) {
      // Each index is a position in FIELD_NAMES, so the list and these branches must stay in the
      // same order; the loop stops at the first result that is none of 0, 1 or 2.
      when(`reader`.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(`reader`, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(`reader`, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(`reader`, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so after these checks all three values are non-null for the
    // constructor.
    if (typename == null) {
      missingField(`reader`, "__typename")
    }
    if (fullName == null) {
      missingField(`reader`, "fullName")
    }
    if (id == null) {
      missingField(`reader`, "id")
    }
    return AndroidGetSoldPropertyQuery.District(
      __typename = typename,
      fullName = fullName,
      id = id
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetSoldPropertyQuery.District,
  ) {
    // Writes only name and value pairs, with no object begin or end, so the caller must already
    // have opened the object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
