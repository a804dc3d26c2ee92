package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object SavedSearchAdapter2 {
    /**
     * Writes every field, whatever withDefaultValues is. The JSON keys come out in the order
     * written here.
     */
    fun writeSavedSearch(
        writer: JsonWriter,
        value: UpdateSavedSearchMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("search")
        // search is written as a nested object by SearchFilterInputAdapter2.
        Adapters._obj(SearchFilterInputAdapter2, false).toJson(writer, customScalarAdapters, value.search)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("notifyByEmail")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByEmail)
        writer.name("notifyByPush")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByPush)
        writer.name("notifyByLivePush")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByLivePush)
    }
}
