/*
 * Reads and writes the Me object of ListingCollectionsQuery, which has two required fields,
 * __typename and listingCollections. fromJson takes the fields by name in any order and hands the
 * listingCollections object to PagedNodesAdapter. toJson writes both fields in a fixed order.
 * There is no fragment, so the reader is never rewound.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingCollectionsAdapter : Adapter<ListingCollectionsQuery.Me> {
    /**
     * Index 0 from selectName means __typename and 1 means listingCollections.
     */
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "listingCollections",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ListingCollectionsQuery.Me {
        var typename: String? = null
        var listingCollections: ListingCollectionsQuery.ListingCollections? = null
        // The loop ends on any selectName result other than 0 or 1. A repeated field keeps its
        // last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    listingCollections =
                        PagedNodesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field never appeared, missingField is called instead of building Me with a
        // null.
        return ListingCollectionsQuery.Me(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            listingCollections =
                listingCollections ?: com.apollographql.apollo.api.missingField(reader, "listingCollections"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionsQuery.Me,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The name must be written before the nested object so the value lands under the
        // listingCollections key.
        writer.name("listingCollections")
        PagedNodesAdapter.obj(false).toJson(writer, customScalarAdapters, value.listingCollections)
    }
}
