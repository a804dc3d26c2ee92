/*
 * Converts an image object between JSON and `ImagesQuery.Image`. When reading, it first pulls out
 * `__typename`, then rewinds and lets `ListingImageAdapter` read the same object for the remaining
 * fields. When writing, it emits `__typename` first, then lets `ListingImageAdapter` write its
 * fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads `__typename`, then reads the listing image fields of the same object.
 */
object FieldTypenameAdapter : Adapter<ImagesQuery.Image> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Image {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // `selectName` stops at the first name not in `RESPONSE_NAMES`. Rewinding returns to the
        // start of the object, so `ListingImageAdapter` sees every field, including the ones
        // skipped here.
        reader.rewind()
        val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)

        // If the response has no `__typename`, `missingField` fails the read instead of building
        // the object.
        return ImagesQuery.Image(
            graphImage = graphImage,
            typename = typename ?: missingField(reader, "__typename"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
