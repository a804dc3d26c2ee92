/*
 * Apollo adapter for ImagesQuery.Images, reading and writing __typename plus a list of images.
 * Each image is handled by SummaryAdapter2 wrapped with obj(true) and list(). The same wrapped
 * adapter is used for writing, so both directions agree on the element format.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Both fields are required; a missing one goes to missingField by name.
 */
object ImagesAdapter4 : Adapter<ImagesQuery.Images> {
    private val RESPONSE_NAMES= listOf("__typename", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Images {
        var __typename: String? = null
        var images: List<ImagesQuery.Image>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) is the buffered variant: each element object is read into memory
                // first, which lets SummaryAdapter2 rewind within that element.
                1 -> images = SummaryAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (images == null) {
            missingField(reader, "images")
        }

        return ImagesQuery.Images(
            __typename = __typename,
            images = images,
        )
    }

    /**
     * Only the name/value pairs are written; the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Images) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("images")
        SummaryAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.images)
    }
}
