package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

internal object SavedSearchIdAdapter {
    /**
     * Writes savedSearchId as a non-null string; withDefaultValues is ignored here.
     */
    fun serializeVariables(writer: JsonWriter, value: VisitSavedSearchMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("savedSearchId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.savedSearchId)
    }
}
