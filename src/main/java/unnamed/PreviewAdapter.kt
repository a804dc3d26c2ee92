// Written for the build: the response adapter of GraphListingCollection.Preview ({ __typename
// ...ListingCollectionPreviewFragment }), in Apollo 4 codegen shape; ListingPreviewAdapter names it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads a preview's __typename, then hands the whole object to
 * ListingCollectionPreviewFragmentAdapter. Writing puts the fragment's fields into the same object
 * after __typename.
 */
object PreviewAdapter : Adapter<GraphListingCollection.Preview> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingCollection.Preview {
        var typename: String? = null
        // The loop ends at the first name other than __typename.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the object's start lets the fragment adapter see every field, __typename
        // included. This needs a reader that can rewind.
        reader.rewind()
        val fragment = ListingCollectionPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment is read, so a fragment read error comes
        // before a missing-__typename error.
        return GraphListingCollection.Preview(
            __typename = typename ?: missingField(reader, "__typename"),
            listingCollectionPreviewFragment = fragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingCollection.Preview) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields with no name of its own, into the object that already
        // holds __typename.
        ListingCollectionPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.listingCollectionPreviewFragment)
    }
}
