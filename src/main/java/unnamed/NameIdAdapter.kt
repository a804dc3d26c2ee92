/*
 * Reads and writes the name and id fields of a saved-search deletion result as GraphQL JSON using
 * Apollo adapters. Name may be null, but id is required: reading fails through missingField when
 * no id was seen.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object NameIdAdapter : Adapter<AndroidDeleteSavedSearchMutation.OnSavedSearch> {
  val RESPONSE_NAMES: List<String>

  init {
    // The order matters, because fromJson treats index 0 as name and index 1 as id.
    RESPONSE_NAMES = listOf("name", "id")
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidDeleteSavedSearchMutation.OnSavedSearch {
    var name: String? = null
    var id: String? = null
    while (true) {
      // Any result other than 0 or 1 stops the loop, which is how reading of the object ends.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidDeleteSavedSearchMutation.OnSavedSearch(name, id ?: com.apollographql.apollo.api.missingField(reader, "id"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidDeleteSavedSearchMutation.OnSavedSearch) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
