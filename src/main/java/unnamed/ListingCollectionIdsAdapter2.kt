/*
 * Maps a listing's __typename and its list of collection IDs to and from JSON. fromJson matches
 * names against RESPONSE_NAMES and parses the IDs with a list adapter built over StringAdapter. It
 * stops at the first index outside 0..1 and then requires both fields. toJson writes the two keys
 * in fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * @see ListingCollectionsQuery.Listing2
 */
object ListingCollectionIdsAdapter2 :
    Adapter<ListingCollectionsQuery.Listing2> {

    /**
     * Index 0 feeds __typename and index 1 feeds listingCollectionIds in the when below.
     */
    val RESPONSE_NAMES = listOf("__typename", "listingCollectionIds")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ListingCollectionsQuery.Listing2 {
        var __typename: String? = null
        var listingCollectionIds: List<String>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON array of strings becomes a List<String>. For example, [] gives an empty
                // list, which still passes the null check below.
                1 ->
                    listingCollectionIds =
                        StringAdapter.list()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. missingField does not return, so neither value can reach the
        // constructor as null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (listingCollectionIds == null) {
            missingField(reader, "listingCollectionIds")
        }
        return ListingCollectionsQuery.Listing2(
            __typename = __typename,
            listingCollectionIds = listingCollectionIds,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionsQuery.Listing2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("listingCollectionIds")
        // The same list adapter writes the IDs back as a JSON array, keeping their order.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
    }
}
