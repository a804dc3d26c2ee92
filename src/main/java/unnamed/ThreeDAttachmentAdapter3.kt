/*
 * Reads and writes a bulk listing query's 3D attachment, which holds a type name and an optional
 * media item fragment. Reading takes the type name first, then reads the same object again as a
 * media item only when that type qualifies. Writing emits the type name and, if present, the
 * fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object ThreeDAttachmentAdapter3 : Adapter<AndroidGetListingBulkQuery.ThreeDAttachment> {

    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.ThreeDAttachment {
        var typename: String? = null
        // Reads __typename while it is the next selected name and stops at the first other result.
        while(reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        check(typename != null) { "__typename was not found" }
        var mediaItem: MediaItem? = null
        // Read the object again as the fragment when its type matches
        if(possibleTypes("ThreeDAttachment").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first pass already moved past the type name, so rewinding lets the media item
            // adapter read the object from its start.
            reader.rewind()
            mediaItem = unnamed.MediaItemAdapter.fromJson(reader, customScalarAdapters)
        }
        return AndroidGetListingBulkQuery.ThreeDAttachment(typename, mediaItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.ThreeDAttachment) {
        writer.name("__typename").apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
        // The fragment's fields are written right after __typename without a name of their own, so
        // they land in the same object.
        if(value.mediaItem != null) {
            unnamed.MediaItemAdapter.toJson(writer, customScalarAdapters, value.mediaItem)
        }
    }

}
