/*
 * Converts the mutation's data object, with its single updateSavedSearch field, to and from JSON.
 * The nested value is handled by SavedSearchResultJsonAdapter wrapped with obj(true). Reading
 * fails through missingField when the field never appears.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object UpdateSavedSearchAdapter : Adapter<ToggleLiveNotificationMutation.ToggleLiveNotificationData> {

  private val UPDATE_SAVED_SEARCH_FIELDS: List<String> = listOf("updateSavedSearch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleLiveNotificationMutation.ToggleLiveNotificationData {
    var updateSavedSearch: ToggleLiveNotificationMutation.SavedSearchResult? = null
    while (true) {
      when (reader.selectName(UPDATE_SAVED_SEARCH_FIELDS)) {
        // toJson wraps the nested adapter with the same obj(true) call, so reading and writing go
        // through the same wrapping.
        0 -> updateSavedSearch = SavedSearchResultJsonAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A null here means the field was absent from the object, which missingField reports.
    return ToggleLiveNotificationMutation.ToggleLiveNotificationData(
      updateSavedSearch = updateSavedSearch ?: missingField(reader, "updateSavedSearch")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToggleLiveNotificationMutation.ToggleLiveNotificationData
  ) {
    writer.name("updateSavedSearch")
    SavedSearchResultJsonAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateSavedSearch)
  }
}
