/*
 * Converts the Me object of AndroidGetListingCollectionListingsQuery between JSON and Kotlin. It
 * reads __typename and a nested listingCollection in any order and writes them back in a fixed
 * order. In both directions the nested object is handled by CollectionResultAdapter wrapped with
 * obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingCollectionFragmentAdapter : Adapter<AndroidGetListingCollectionListingsQuery.Me> {
    /**
     * The index of each name in this list is the number matched in fromJson's when branches.
     */
    val responseNames = listOf(
        "__typename",
        "listingCollection"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetListingCollectionListingsQuery.Me {
        var typename: String? = null
        var listingCollection: AndroidGetListingCollectionListingsQuery.ListingCollection? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps CollectionResultAdapter as an object adapter with buffering on,
                // so the nested object is read in full before that adapter parses it.
                1 -> listingCollection = CollectionResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        typename ?: missingField(reader, "__typename")
        // Both fields are required: missingField throws if either one never appeared.
        listingCollection ?: missingField(reader, "listingCollection")
        return AndroidGetListingCollectionListingsQuery.Me(
            __typename = typename,
            listingCollection = listingCollection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingCollectionListingsQuery.Me
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("listingCollection")
        CollectionResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.listingCollection)
    }
}
