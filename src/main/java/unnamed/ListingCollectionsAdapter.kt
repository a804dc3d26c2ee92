package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Parses and writes the Data object of ListingCollectionsQuery. Both fields are required: a key
 * that never appears leaves its variable null, and the code then falls back to c.a with that key's
 * name.
 */
object ListingCollectionsAdapter : ResponseAdapter<ListingCollectionsQuery.Data> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "listingCollections",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ListingCollectionsQuery.Data? {
        var typename: String? = null
        var listingCollections: ListingCollectionsQuery.ListingCollections? = null
        while (true) {
            // The branch numbers are positions in RESPONSE_NAMES, so reordering that list changes
            // which field each value lands in. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    listingCollections =
                        Adapters._obj<ListingCollectionsQuery.ListingCollections>(
                            PagedNodesAdapter,
                            false,
                        ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListingCollectionsQuery.Data(
            typename = typename ?: com.apollographql.apollo.api.c.a(reader, "__typename"),
            listingCollections =
                listingCollections ?: com.apollographql.apollo.api.c.a(reader, "listingCollections"),
        )
    }

    /**
     * Keys are written in the order fromJson lists them. The false flag passed to _obj matches the
     * one used when reading.
     */
    override fun toJson(
        writer: hxc,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionsQuery.Data,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("listingCollections")
        Adapters._obj(PagedNodesAdapter, false).toJson(writer, customScalarAdapters, value.listingCollections)
    }
}
