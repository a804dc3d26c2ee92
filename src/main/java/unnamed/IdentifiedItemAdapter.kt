/*
 * Reads and writes a saved search as __typename and id plus a SavedSearchAdapter fragment.
 * fromJson parses the same JSON object twice: once for the two keys and once, after a rewind, for
 * the fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdentifiedItemAdapter : Adapter<AndroidGetSavedSearchByIdQuery.SavedSearch> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSavedSearchByIdQuery.SavedSearch {
        var typename: String? = null
        var id: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the start of this object, so SavedSearchAdapter can read every
        // field again, including the two this loop already consumed.
        reader.rewind()
        val graphSavedSearch = SavedSearchAdapter.fromJson(reader, customScalarAdapters)
        return AndroidGetSavedSearchByIdQuery.SavedSearch(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            graphSavedSearch = graphSavedSearch
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSavedSearchByIdQuery.SavedSearch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // The fragment's fields go into the same JSON object with no enclosing name, after
        // __typename and id.
        SavedSearchAdapter.toJson(writer, customScalarAdapters, value.graphSavedSearch)
    }
}
