/*
 * Builds ImagesQuery.Image from one JSON object read three times. The first pass takes __typename.
 * After a rewind, ListingImageAdapter reads the object for graphImage. After another rewind,
 * ImageFragmentAdapter reads it again for imageFragment. toJson writes __typename and then both
 * parts' fields into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameOnlyAdapter5 : Adapter<ImagesQuery.Image> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ImagesQuery.Image {
        var __typename: String? = null

        // Stops at the first result other than 0, which can leave the reader partway through the
        // object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinds to the object's start so ListingImageAdapter reads every key; this needs a
        // reader that can rewind.
        reader.rewind()
        val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)

        // ListingImageAdapter has moved the reader on, so it is rewound again before
        // ImageFragmentAdapter reads the same keys.
        reader.rewind()
        val imageFragment = ImageFragmentAdapter.fromJson(reader, customScalarAdapters)

        // missingField fails if __typename was never seen, even when both parts parsed.
        return ImagesQuery.Image(
            __typename ?: missingField(reader, "__typename"),
            graphImage,
            imageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImagesQuery.Image
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Both parts write their fields straight into the current object, after __typename.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
        ImageFragmentAdapter.toJson(writer, customScalarAdapters, value.imageFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
