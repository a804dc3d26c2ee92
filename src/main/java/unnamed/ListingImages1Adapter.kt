/*
 * Reads and writes the Images1 selection as a typename plus one fragment. fromJson makes two
 * passes over the same JSON object. The first pass picks out `__typename`, then the reader is
 * rewound so the fragment adapter can read the same object again. toJson writes the typename and
 * then lets the fragment adapter append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingImages1Adapter : Adapter<AndroidGetListingQuery.Images1> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Images1 {
        // Stops at the first field whose name is not in RESPONSE_NAMES, so a typename that comes
        // after such a field is not picked up.
        val typename: String? = kotlin.run {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            _typename
        }
        // Rewinding is needed because the fragment reads fields from the same object that the
        // first pass consumed.
        reader.rewind()
        val listingImageResults = GraphListingImageResultsAdapter.fromJson(reader, customScalarAdapters)
        return AndroidGetListingQuery.Images1(
            __typename = typename ?: missingField(reader, "__typename"),
            graphListingImageResults = listingImageResults,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.Images1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes no name of its own, so the fragment's fields go directly into the current object.
        GraphListingImageResultsAdapter.toJson(writer, customScalarAdapters, value.graphListingImageResults)
    }
}
