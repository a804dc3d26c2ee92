/*
 * Maps GraphSavedSearch.Search, a __typename plus the fields of a SearchFilters fragment, to and
 * from JSON. Both __typename and the fragment fields come from one JSON object, so reading first
 * scans for __typename and then lets SearchFiltersAdapter read the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object NestedFragmentAdapter : Adapter<GraphSavedSearch.Search> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSavedSearch.Search {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          break
        }
      }
    }
    // Without this rewind SearchFiltersAdapter would start after the fields already consumed and
    // miss them.
    reader.rewind()
    val searchFilters = SearchFiltersAdapter.fromJson(reader, customScalarAdapters)

    // missingField throws, so a response lacking __typename fails only after SearchFiltersAdapter
    // has already read the whole object.
    if (typename == null) {
      missingField(reader, "__typename")
    } else {
      return GraphSavedSearch.Search(typename, searchFilters)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      GraphSavedSearch.Search) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    SearchFiltersAdapter.toJson(writer, customScalarAdapters, value.searchFilters)
  }
}
