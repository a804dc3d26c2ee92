// Written for the build: the response adapter of one entry of GraphTopListingImageResults.images
// ({ __typename ...GraphImage }), in Apollo 4 codegen shape; GraphTopListingImageResultsAdapter names it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads one image entry in two passes: a first pass picks up __typename, then ListingImageAdapter
 * reads the whole object again, so the reader passed in must allow rewind.
 */
object ImageItemResponseAdapter : Adapter<GraphTopListingImageResults.Image> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTopListingImageResults.Image {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The __typename pass has moved past the keys it read. Returning to the object start lets
        // ListingImageAdapter see all of them.
        reader.rewind()
        val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when __typename never appeared, and by then the fragment has already
        // been parsed.
        return GraphTopListingImageResults.Image(
            __typename = typename ?: missingField(reader, "__typename"),
            graphImage = graphImage,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphTopListingImageResults.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, with no key of their own.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
