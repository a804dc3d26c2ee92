package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object PagedNodesAdapter : ResponseAdapter2<PagedNodesResponse.PagedNodes> {
    /**
     * The order of this list must match the branch indices in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagedNodesResponse.PagedNodes? {
        var __typename: String? = null
        var nodes: List<NamedFragmentWrapper?>? = null
        var pageInfo: PagedNodesResponse.PageInfo? = null
        // selectName returns the index of the matched name in RESPONSE_NAMES. Any other result
        // ends the loop and builds the object.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            // Both the list and each element may be null.
            1 -> nodes = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(NamedFragmentWrapperAdapter, true)))).fromJson(reader, customScalarAdapters) as List<NamedFragmentWrapper?>?
            2 -> pageInfo = Adapters._obj(PageInfoAdapter).fromJson(reader, customScalarAdapters) as PagedNodesResponse.PageInfo
            else -> {
              // Required fields are checked only after the whole object is read, so JSON field
              // order doesn't matter. nodes is nullable and left unchecked.
              if (__typename == null) {
                missingField(reader, "__typename")
              }
              if (pageInfo == null) {
                missingField(reader, "pageInfo")
              }
              return PagedNodesResponse.PagedNodes(__typename, nodes, pageInfo)
            }
          }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PagedNodesResponse.PagedNodes) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("nodes")
        Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(NamedFragmentWrapperAdapter, true)))).toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        Adapters._obj(PageInfoAdapter).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
