/*
 * Reads and writes a project thumbnail as JSON: its __typename plus image fields that sit in the
 * same object, with no nested key. fromJson first scans for __typename, then rewinds and lets the
 * image adapter read the object again. toJson writes them in the same flat layout.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object NotificationsProjectThumbnailAdapter : Adapter<AndroidGetNotificationsQuery.ProjectThumbnail> {
    private val SELECTION_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetNotificationsQuery.ProjectThumbnail {
        var _typename: String? = null

        loop@ while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Returns the reader to the start of the object so ListingImageAdapter sees every field,
        // including those passed while scanning for __typename.
        reader.rewind()
        val _graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through missingField instead of getting a default.
        return AndroidGetNotificationsQuery.ProjectThumbnail(
            __typename = _typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            graphImage = _graphImage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.ProjectThumbnail
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Image fields are written straight into the current object after __typename, matching the
        // flat shape fromJson expects.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
