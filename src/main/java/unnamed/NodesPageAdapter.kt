/*
 * Reads and writes the SavedSearchesV2 page of GetSavedSearchesV2Query as Apollo JSON. Parsing
 * gathers __typename, nodes and pageInfo in any order until the reader signals the end of the
 * object. After that, __typename and pageInfo must be present, while nodes may stay null. Writing
 * emits the three fields in list order. Nested node and page-info objects are handled by their own
 * adapters, wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NodesPageAdapter : Adapter<GetSavedSearchesV2Query.SavedSearchesV2> {
    /**
     * The positions here are the selectName results that the when branches below depend on.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "nodes",
        "pageInfo"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSavedSearchesV2Query.SavedSearchesV2 {
        var __typename = null as String?
        var nodes: List<GetSavedSearchesV2Query.Node?>? = null
        var pageInfo: GetSavedSearchesV2Query.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // The adapter chain yields a nullable list whose elements may also be null, so
                    // a missing or null nodes field never fails parsing.
                    nodes = SavedSearchesV2NodeAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    pageInfo = GetSavedSearchesV2PageInfoAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    if (__typename == null) {
                        com.apollographql.apollo.api.missingField(reader, "__typename")
                    }
                    // pageInfo is required; when it is present the value is returned at once, and
                    // otherwise the fall-through missingField call throws.
                    if (pageInfo != null) {
                        return GetSavedSearchesV2Query.SavedSearchesV2(
                            __typename,
                            nodes,
                            pageInfo
                        )
                    }
                    // Only reached when pageInfo is null.
                    com.apollographql.apollo.api.missingField(reader, "pageInfo")
                }
            }
        }
    }

    /**
     * Writes pairs into an object the caller has already opened; a null nodes is written through
     * the nullable wrappers and does not fail.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSavedSearchesV2Query.SavedSearchesV2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("nodes")
        val nodesAdapter =
            SavedSearchesV2NodeAdapter.obj().nullable().list().nullable()
        nodesAdapter.toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        val pageInfoAdapter = GetSavedSearchesV2PageInfoAdapter.obj()
        pageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
