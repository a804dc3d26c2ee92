/*
 * Converts Name to and from a JSON object with the string fields __typename and fullName. Writing
 * always emits both in that order. Reading accepts them in any order and fails if either is
 * absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object PersonNameAdapter2 : Adapter<Name> {
  /**
   * The list order sets the indices selectName returns: 0 for __typename and 1 for fullName.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "fullName")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Name,
  ): Unit {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
    var `__typename`: kotlin.String? = null
    var fullName: kotlin.String? = null
    // Loops until selectName yields an index other than 0 or 1. A key that appears twice
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // missingField is used when a field is still null after the loop, so a Name is never built
    // with a null field.
    return Name(
      `__typename` = `__typename` ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      fullName = fullName ?: com.apollographql.apollo.api.missingField(reader, "fullName"),
    )
  }
}
