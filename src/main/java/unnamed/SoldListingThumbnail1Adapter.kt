// Written for the build: adapter of AndroidGetNotificationsQuery.SoldListingThumbnail1 that NotificationsSoldListing1Adapter names (no file held it);
// same shape as the query's other thumbnail adapters (__typename, then the GraphImage fragment read again from the start).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Builds a thumbnail from two readings of one JSON object: the loop picks out __typename, then
 * ListingImageAdapter reads the whole object again as the image fragment.
 */
object SoldListingThumbnail1Adapter : Adapter<AndroidGetNotificationsQuery.SoldListingThumbnail1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.SoldListingThumbnail1 {
        var __typename: String? = null
        while (true) {
            // selectName yields 0 only for __typename; any other result stops the scan and leaves
            // the remaining fields to the second pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already moved past names in the object, so rewind sends the reader back to
        // its start; ListingImageAdapter then sees every field, __typename included.
        reader.rewind()
        val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        return AndroidGetNotificationsQuery.SoldListingThumbnail1(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphImage = graphImage,
        )
    }

    /**
     * Writes __typename and then the fragment's own fields into the same object, without opening
     * or closing it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.SoldListingThumbnail1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
