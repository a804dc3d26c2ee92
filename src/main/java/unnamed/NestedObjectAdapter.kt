/*
 * Converts ImagesQuery.Item to and from GraphQL JSON, reading __typename itself and leaving
 * everything else to ListingImageAdapter. fromJson scans for __typename, rewinds, and lets
 * ListingImageAdapter parse the same object into the image. toJson writes __typename, then has
 * ListingImageAdapter write the image fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object NestedObjectAdapter : Adapter<ImagesQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Item {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets ListingImageAdapter read the object from its start, including the
        // __typename already consumed.
        reader.rewind()
        val image = ListingImageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename reaches missingField instead of leaving the field null.
        return ImagesQuery.Item(
            __typename = __typename ?: missingField(reader, "__typename"),
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
