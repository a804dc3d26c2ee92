/*
 * Turns the SavedSearch branch of the saved-search update result into an OnSavedSearch and back.
 * fromJson matches names against name and id until the first name outside that list, then requires
 * id. toJson writes both names in the same order every time.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads the "... on SavedSearch" fields of AndroidUpdateSavedSearchMutation (name and id) from the
 * object SavedSearchResultAdapter rewound to its start.
 */
object OnSavedSearchAdapter : Adapter<AndroidUpdateSavedSearchMutation.OnSavedSearch> {
    private val RESPONSE_NAMES = listOf("name", "id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidUpdateSavedSearchMutation.OnSavedSearch {
        // Both start null. A null name is kept in the result, but a null id at the return goes to
        // missingField, which throws instead of building the object.
        var name: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter lets a JSON null through for name, while StringAdapter on
                // id expects a string.
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidUpdateSavedSearchMutation.OnSavedSearch(
            name = name,
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidUpdateSavedSearchMutation.OnSavedSearch
    ) {
        // name is written even when it is null, as JSON null, so the output always has both keys.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
