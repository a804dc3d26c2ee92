/*
 * Converts the similar-teased-listings object between GraphQL JSON and its model. fromJson scans
 * the object's fields by name, reads the type name as a string and the listings through
 * ListingAdapter as a list of objects, then builds the model. toJson writes both fields back in
 * the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingsAdapter : Adapter<AndroidGetListingBulkQuery.SimilarTeasedListings> {
    /**
     * selectName returns the index in this list, so the 0 and 1 branches below depend on this
     * order.
     */
    private val RESPONSE_NAMES = listOf("__typename", "listings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.SimilarTeasedListings {
        var __typename: String? = null
        var listings: List<AndroidGetListingBulkQuery.SimilarTeasedListings.Listing>? = null

        while (true) {
            // Any result other than 0 or 1 ends the loop, so fields may arrive in either order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> listings = ListingAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. A missing one makes missingField throw instead of yielding a
        // partial model.
        return AndroidGetListingBulkQuery.SimilarTeasedListings(
                __typename = if (__typename == null) {
                    missingField(reader, "__typename")
                } else {
                    __typename
                },
                listings = if (listings == null) {
                    missingField(reader, "listings")
                } else {
                    listings
                }
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.SimilarTeasedListings) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("listings")
        ListingAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.listings)
    }
}
