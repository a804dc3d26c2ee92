/*
 * Converts the data of the create-saved-search mutation response between JSON and its object form:
 * one field, whose nested object SavedSearchPayloadAdapter reads and writes through a buffered
 * object wrapper.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object CreateSavedSearchAdapter : Adapter<CreateSavedSearchMutation.CreateSavedSearchData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.CreateSavedSearchData {
    var createSavedSearch: CreateSavedSearchMutation.CreateSavedSearch? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps the payload adapter so it opens and closes the nested object itself,
        // buffering it so that adapter may rewind within it.
        0 -> createSavedSearch = SavedSearchPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (createSavedSearch == null) {
      // missingField never returns, which lets the constructor below take createSavedSearch as
      // non-null.
      missingField(reader, "createSavedSearch")
    }
    return CreateSavedSearchMutation.CreateSavedSearchData(createSavedSearch)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSavedSearchMutation.CreateSavedSearchData) {
    writer.name("createSavedSearch")
    SavedSearchPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.createSavedSearch)
  }

  val RESPONSE_NAMES: List<String> = listOf("createSavedSearch")
}
