/*
 * Converts the Sale object of ImageGalleryQuery to and from JSON for Apollo. Reading loops over
 * the reader's field names and fills three nullable locals, then reports any missing field before
 * building the Sale. The nested images are handed to ImageGalleryAttributedImagesAdapter through
 * obj(). Writing emits the same three fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object AttributedImagesAdapter : Adapter<ImageGalleryQuery.Sale> {
    /**
     * The order matters: selectName returns the index of the matched name in this list, and the
     * when branches at 0, 1 and 2 depend on it.
     */
    val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "attributedImages")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ImageGalleryQuery.Sale {
        var __typename: String? = null
        var id: String? = null
        var attributedImages: ImageGalleryQuery.AttributedImages? = null

        while (true) {
            // Any index outside 0 to 2 ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> attributedImages = ImageGalleryAttributedImagesAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // missingField is declared to return Nothing, so it throws. After these checks all three
        // locals are therefore non-null, and the constructor call below compiles through smart
        // casts.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        if (attributedImages == null) {
            missingField(reader, "attributedImages")
        }

        return ImageGalleryQuery.Sale(__typename, id, attributedImages)
    }

    /**
     * Writes names and values only; this method calls neither beginObject nor endObject, so the
     * enclosing object must be opened and closed around it.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ImageGalleryQuery.Sale,
    ) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("attributedImages")
        ImageGalleryAttributedImagesAdapter.obj().toJson(writer, customScalarAdapters, value.attributedImages)
    }
}
