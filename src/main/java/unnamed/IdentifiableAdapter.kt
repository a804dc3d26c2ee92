/*
 * Converts GraphBrf.ListingCard to and from JSON. It reads __typename and id itself and leaves the
 * rest of the object to GraphListingCardAdapter. Reading takes two passes over the same object,
 * joined by rewind, and writing puts the fragment's fields after the two named ones.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object IdentifiableAdapter : Adapter<GraphBrf.ListingCard> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrf.ListingCard {
        var typename: String? = null
        var id: String? = null
        while(true) {
            // Each matched name fills its variable. The first selectName result that is neither 0
            // nor 1 ends the first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the start of the object so GraphListingCardAdapter reads the same fields from the
        // beginning.
        reader.rewind()
        // This runs after the rewind, so the fragment adapter sees __typename and id again along
        // with its own fields.
        val listingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
        // Both __typename and id must have been found in the first pass, or missingField fails
        // with the missing field's name.
        return GraphBrf.ListingCard(
            typename ?: missingField(reader, "__typename"),
            id ?: missingField(reader, "id"),
            listingCard,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphBrf.ListingCard,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // The fragment writes its fields into the same object that already holds __typename and
        // id, without beginning an object of its own.
        GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
    }
}
