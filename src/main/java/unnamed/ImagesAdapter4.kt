package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.c
import com.apollographql.apollo.api.json.JsonReader

/**
 * Both fields are required; a missing one goes to c.a by name.
 */
object ImagesAdapter4 : ResponseAdapter2<ImagesQuery.Images> {
    private val RESPONSE_NAMES= listOf("__typename", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Images {
        var __typename: String? = null
        var images: List<ImagesQuery.Image>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Each image is read with SummaryAdapter2 and the true flag; toJson uses the same
                // pair so reading and writing stay symmetric.
                1 -> images = Adapters._list_2(Adapters._obj(SummaryAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (__typename == null) {
            c.a(reader, "__typename")
        }
        if (images == null) {
            c.a(reader, "images")
        }

        return ImagesQuery.Images(
            __typename = __typename,
            images = images,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Images) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("images")
        // An empty images list is written as an empty array.
        Adapters._list_2(Adapters._obj(SummaryAdapter2, true)).toJson(writer, customScalarAdapters, value.images)
    }
}
