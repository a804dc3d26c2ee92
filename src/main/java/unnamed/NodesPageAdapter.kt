package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object NodesPageAdapter : JsonAdapter<GetSavedSearchesV2Query.SavedSearchesConnection> {
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "nodes",
        "pageInfo"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSavedSearchesV2Query.SavedSearchesConnection {
        var __typename = null as String?
        var nodes: List<GetSavedSearchesV2Query.SavedSearchesV2?>? = null
        var pageInfo: GetSavedSearchesV2Query.PageInfo? = null
        while (true) {
            // The index follows RESPONSE_FIELDS order; reordering either side misroutes the
            // fields.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // Both the list and its elements may be null, so a missing or null entry is
                    // kept rather than rejected.
                    nodes = Adapters._nullable(
                        Adapters._list_2(
                            Adapters._nullable(
                                Adapters._obj(SavedSearchAdapter3)
                            )
                        )
                    )
                        .fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    pageInfo = Adapters._obj(PageInfoAdapter3)
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    if (__typename == null) {
                        com.apollographql.apollo.api.c.a(reader, "__typename")
                    }
                    // Only pageInfo decides the return; nodes may stay null. A missing __typename
                    // is reported but does not block the result.
                    if (pageInfo != null) {
                        return GetSavedSearchesV2Query.SavedSearchesConnection(
                            __typename,
                            nodes,
                            pageInfo
                        )
                    }
                    // If this call returns, the loop goes back to selectName.
                    com.apollographql.apollo.api.c.a(reader, "pageInfo")
                }
            }
        }
    }

    /**
     * Writes all three fields, passing nodes through the same nullable list adapter used for
     * reading.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSavedSearchesV2Query.SavedSearchesConnection
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("nodes")
        val nodesAdapter =
            Adapters._nullable(
                Adapters._list_2(
                    Adapters._nullable(Adapters._obj(SavedSearchAdapter3))
                )
            )
        nodesAdapter.toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        val pageInfoAdapter = Adapters._obj(PageInfoAdapter3)
        pageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
