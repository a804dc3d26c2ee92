/*
 * Converts a project unit images object between JSON and its model, carrying only __typename and
 * the integer total. fromJson reads both fields in one pass and then requires each. toJson writes
 * them back in the same order into an object the caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ImageGalleryProjectUnitImagesAdapter : Adapter<ImageGalleryQuery.ProjectUnitImages> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "total",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.ProjectUnitImages {
        var __typename: String? = null
        var total: Int? = null

        // The loop ends when selectName returns an index other than 0 or 1; field order in the
        // JSON does not matter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so the constructor below only ever receives non-null values; a JSON
        // null fails earlier inside StringAdapter or IntAdapter.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        if (total == null) {
            missingField(reader, "total")
        }

        return ImageGalleryQuery.ProjectUnitImages(
            __typename = __typename,
            total = total,
        )
    }

    /**
     * Writes no beginObject or endObject, so the caller must wrap this in an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.ProjectUnitImages) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
