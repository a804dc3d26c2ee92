/*
 * Converts ImageGalleryQuery.OnActivePropertyListing to and from JSON, where the object has just
 * one field, images. Reading asks the reader for the next name out of RESPONSE_NAMES and hands a
 * matching images object to ImageGalleryImagesAdapter, wrapped by obj(). The loop stops at the
 * first name outside the list. Writing emits the same field name and delegates the value to that
 * adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ImageGalleryOnActivePropertyListingAdapter : Adapter<ImageGalleryQuery.OnActivePropertyListing> {
    /**
     * selectName returns a position in this list, so index 0 in the when below means images.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "images"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.OnActivePropertyListing {
        var images: ImageGalleryQuery.Images? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> images = ImageGalleryImagesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response that never supplied images is reported through missingField before the model
        // is built.
        if (images == null) {
            missingField(reader, "images")
        }
        return ImageGalleryQuery.OnActivePropertyListing(images = images)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.OnActivePropertyListing) {
        writer.name("images")
        ImageGalleryImagesAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    }
}
