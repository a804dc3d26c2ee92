/*
 * Reads and writes the data of the update-saved-search mutation, whose only field,
 * updateSavedSearch, is non-null. fromJson delegates that key to SavedSearchResultAdapter and
 * fails if the key never appears. toJson writes the key back through the same adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object UpdateSavedSearchDataAdapter : Adapter<AndroidUpdateSavedSearchMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("updateSavedSearch")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidUpdateSavedSearchMutation.Data {
    var updateSavedSearch: AndroidUpdateSavedSearchMutation.UpdateSavedSearch? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps the inner adapter in a buffered object adapter, so the nested object is
        // read into memory before the inner adapter parses it.
        0 -> updateSavedSearch = SavedSearchResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves the variable null, and missingField then raises an error instead of
    // building a Data with no result.
    return AndroidUpdateSavedSearchMutation.Data(
      updateSavedSearch = updateSavedSearch ?: missingField(reader, "updateSavedSearch")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpdateSavedSearchMutation.Data,
  ): Unit {
    writer.name("updateSavedSearch")
    SavedSearchResultAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.updateSavedSearch)
  }
}
