/*
 * Handles a project thumbnail made of a __typename plus image fields from a fragment. fromJson
 * makes two passes over the same JSON object: first it collects __typename, then it rewinds and
 * lets ListingImageAdapter read the image fields. toJson writes __typename and then the image's
 * fields into one flat object.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object NotificationsProjectThumbnail1Adapter : Adapter<AndroidGetNotificationsQuery.ProjectThumbnail1> {
    public val TYPENAME_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.ProjectThumbnail1 {
        var str: String? = null
        // The loop keeps reading while selectName reports __typename and stops on any other
        // result.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            str = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment fields are read from the start of the same object.
        reader.rewind()
        // This relies on the rewind above. Without it, the image adapter would start where the
        // typename scan stopped.
        val graphImage: GraphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when no __typename was found, but only after the image fields have
        // already been read.
        return AndroidGetNotificationsQuery.ProjectThumbnail1(str ?: missingField(reader, "__typename"), graphImage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.ProjectThumbnail1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
