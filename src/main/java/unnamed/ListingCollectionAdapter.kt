/*
 * Converts the Listing type of RemoveListingCollectionItemMutation to and from JSON with Apollo's
 * streaming reader and writer. fromJson accepts the three fields in any order and checks that all
 * are present after the loop. toJson writes them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingCollectionAdapter : Adapter<RemoveListingCollectionItemMutation.Listing> {
    /**
     * The index of each name here is what selectName returns, so this order must match the
     * branches 0 to 2 in fromJson.
     */
    private val RESPONSE_NAMES = listOf<String>("__typename", "id", "listingCollectionIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionItemMutation.Listing {
        var __typename: String? = null
        var id: String? = null
        var listingCollectionIds: List<String>? = null

        // Keeps reading while selectName yields 0, 1 or 2; any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list adapter wraps StringAdapter, so each element must be a non-null string.
                2 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field missing from the JSON makes missingField throw instead of building a partial
        // Listing, so an object with only __typename and id fails on listingCollectionIds.
        return RemoveListingCollectionItemMutation.Listing(
                `__typename` = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds")
        )
    }

    /**
     * Writes only the names and values; the enclosing object is not opened or closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionItemMutation.Listing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("listingCollectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
    }

}
