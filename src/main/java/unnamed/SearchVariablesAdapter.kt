package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional

object SearchVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: AndroidMetaSearchForSaleQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // searchInput and limit are always written.
        writer.name("searchInput")
        Adapters._obj(SearchFilterInputAdapter2, false).toJson(writer, customScalarAdapters, value.searchInput)
        writer.name("limit")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        val offset = value.offset
        // offset and sort are written only when Present. Absent leaves the key out entirely, while
        // Present(null) writes an explicit null.
        if (offset is Optional.Present) {
            writer.name("offset")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, offset)
        }
        val sort = value.sort
        if (sort is Optional.Present) {
            writer.name("sort")
            Adapters._present(Adapters._nullable(SearchSortingAdapter)).toJson(writer, customScalarAdapters, sort)
        }
    }
}
