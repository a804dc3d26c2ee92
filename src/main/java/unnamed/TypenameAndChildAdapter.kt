/*
 * Reads and writes the Image field of GraphTeaserListing. It pairs a __typename with a nested
 * listing image that ListingImageAdapter parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAndChildAdapter : Adapter<GraphTeaserListing.Image> {
    private val selectNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphTeaserListing.Image {
        var typename: String? = null
        while (true) {
            // The first pass picks out only __typename and stops once selectName yields no listed
            // index.
            when (reader.selectName(selectNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the start of the object so ListingImageAdapter reads the whole object again,
        // including __typename, after the first pass stopped part-way through.
        reader.rewind()
        val listingImageNested = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename reaches missingField only after the nested image has already been
        // parsed.
        return GraphTeaserListing.Image(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            graphImage = listingImageNested
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphTeaserListing.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The nested image fields are written into the same object right after __typename,
        // mirroring the single object they were read from.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
