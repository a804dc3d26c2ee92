/*
 * Converts DeleteOperation.Data to and from JSON as two required fields, using the library's
 * built-in String and Boolean adapters for __typename and wasDeleted. fromJson accepts the fields
 * in either order, and toJson writes __typename first.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object WasDeletedAdapter : Adapter<DeleteOperation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "wasDeleted")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): DeleteOperation.Data {
    var __typename: String? = null
    var wasDeleted: Boolean? = null
    while (true) {
      // 0 and 1 are positions in RESPONSE_NAMES, and any other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> wasDeleted = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A field still null after the loop was never selected, and missingField then raises an error
    // naming it, so the returned Data always holds both values.
    if (__typename == null) {
      com.apollographql.apollo.api.missingField(reader, "__typename")
    }
    if (wasDeleted == null) {
      com.apollographql.apollo.api.missingField(reader, "wasDeleted")
    }
    return DeleteOperation.Data(
      __typename = __typename,
      wasDeleted = wasDeleted
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: DeleteOperation.Data
  ) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)

    writer.name("wasDeleted")
    com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters,
        value.wasDeleted)
  }
}
