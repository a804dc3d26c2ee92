/*
 * Writes the savedSearchId variable of the visit-saved-search mutation as a named JSON string. The
 * caller must already have opened the enclosing object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object SavedSearchIdAdapter {
    fun serializeVariables(writer: JsonWriter, value: VisitSavedSearchMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("savedSearchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.savedSearchId)
    }
}
