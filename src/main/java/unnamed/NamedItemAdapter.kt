/*
 * Converts RenameListingCollectionMutation.NamedItem to and from JSON. fromJson reads id and name
 * by their index in RESPONSE_NAMES until selectName gives no match, then fails through
 * missingField if either value is missing. toJson writes both values as strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NamedItemAdapter : Adapter<RenameListingCollectionMutation.NamedItem> {
  /**
   * The index of each name here is the branch number used in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameListingCollectionMutation.NamedItem {
    var id_: String? = null
    var name_: String? = null
    // The loop ends at the first name that selectName does not map to 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null here means the key never appeared, and missingField reports it against the reader.
    return RenameListingCollectionMutation.NamedItem(
      id = id_ ?: missingField(reader, "id"),
      name = name_ ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RenameListingCollectionMutation.NamedItem,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

  }
}
