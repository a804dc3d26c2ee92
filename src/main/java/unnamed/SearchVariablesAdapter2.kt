package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional

internal object SearchVariablesAdapter2 {

    /**
     * Required variables are always written. `sort`, `locationIds` and `savedSearchId` are written
     * only when Optional.Present. Absent drops the key, so the server applies its own default.
     */
    fun write(
        writer: JsonWriter,
        value: AndroidResultListQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("searchInput")
        Adapters._obj(SearchFilterInputAdapter2, false).toJson(writer, customScalarAdapters, value.searchInput)
        writer.name("limit")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        // Present(null) still writes `sort` with an explicit null, which the server sees
        // differently from an omitted key.
        if (value.sort is Optional.Present) {
            writer.name("sort")
            Adapters._present(Adapters._nullable(SearchSortingAdapter)).toJson(writer, customScalarAdapters,
                    value.sort)
        }
        writer.name("withBrokerTips")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.withBrokerTips)
        writer.name("withTopListing")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.withTopListing)
        writer.name("soldByUsInput")
        Adapters._obj(HousingFilterInputAdapter, false).toJson(writer, customScalarAdapters, value.soldByUsInput)
        // A present empty list is sent as [], and a present null as null.
        if (value.locationIds is Optional.Present) {
            writer.name("locationIds")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
                    customScalarAdapters, value.locationIds)
        }
        writer.name("articlesOffset")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.articlesOffset)
        if (value.savedSearchId is Optional.Present) {
            writer.name("savedSearchId")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
                    value.savedSearchId)
        }
    }
}
