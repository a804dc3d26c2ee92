/*
 * Reads and writes GraphQlTypes.SimilarListingCard as Apollo JSON. fromJson first collects
 * __typename and id, then rewinds the reader and lets GraphListingCardAdapter parse the same
 * object into the embedded listing card. toJson writes the two fields and then the card's fields
 * into the same object, with no nested key. There is no state beyond the constant name list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object IdentifiedRefAdapter : Adapter<GraphQlTypes.SimilarListingCard> {
    /**
     * Positions in this list are the indices matched by the when branches below.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphQlTypes.SimilarListingCard {
        var typename: String? = null
        var id: String? = null

        while (true) {
            // The loop stops at the first name that is not __typename or id, leaving any remaining
            // fields for the fragment adapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding sends the reader back to the object start, so GraphListingCardAdapter parses the whole
        // object, including the fields already read.
        reader.rewind()
        val listingFragment = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
        // Both fields are required; missingField returns Nothing and therefore throws when either
        // one is absent.
        return GraphQlTypes.SimilarListingCard(
            typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            listingCard = listingFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphQlTypes.SimilarListingCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The card's fields are written flat into the current object, mirroring how fromJson reads
        // them from that same object.
        GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.listingCard)
    }
}
