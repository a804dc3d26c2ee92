/*
 * Reads and writes ImagesQuery.Data, whose only field, images, is handled by ImageAdapter wrapped
 * with obj(). Reading loops over the object's keys and stops at the first one that does not match
 * FIELD_NAMES. Writing emits the images key and then the nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ImagesAdapter6 : Adapter<ImagesQuery.Data> {
    /**
     * Positions in this list are what selectName returns, so 0 means images.
     */
    val FIELD_NAMES = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Data {
        var _images: ImagesQuery.Images? = null

        // If the images key appears twice, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _images = ImageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Data is returned only when images was read; otherwise missingField gets the field name.
        if (_images != null) {
            return ImagesQuery.Data(
                images = _images
            )
        } else {
            missingField(reader, "images")
        }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Data) {
        writer.name("images")
        ImageAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    }
}
