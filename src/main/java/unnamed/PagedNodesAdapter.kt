/*
 * Reads and writes a paged listing-collections result: a type name, an optional list of optional
 * nodes, and the required page info. fromJson sends each field to its adapter by index in
 * RESPONSE_NAMES. It returns once selectName gives any other index, and raises missingField if
 * __typename or pageInfo never appeared. toJson writes the three fields in that fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object PagedNodesAdapter : Adapter<ListingCollectionsQuery.ListingCollections> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionsQuery.ListingCollections {
        var __typename: String? = null
        var nodes: List<ListingCollectionsQuery.Node?>? = null
        var pageInfo: ListingCollectionsQuery.PageInfo? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // The adapter chain reads from the inside out: each node object, read with obj(true),
            // which asks for a buffered object reader; then the node made nullable, then a list,
            // then the list made nullable. Null is therefore allowed both for the whole list and
            // for each entry.
            1 -> nodes = NamedFragmentWrapperAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> {
              // nodes is not checked here: when the field is absent it stays null, which its type
              // allows.
              if (__typename == null) {
                missingField(reader, "__typename")
              }
              if (pageInfo == null) {
                missingField(reader, "pageInfo")
              }
              return ListingCollectionsQuery.ListingCollections(__typename, nodes, pageInfo)
            }
          }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingCollectionsQuery.ListingCollections) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("nodes")
        // This must use the same adapter chain as fromJson so that the written JSON reads back to
        // an equal value.
        NamedFragmentWrapperAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
