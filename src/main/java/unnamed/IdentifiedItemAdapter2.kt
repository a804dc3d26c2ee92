/*
 * Converts a similar-sale-card JSON object to and from GraphMyHomeFollowedHome.SimilarSaleCard.
 * fromJson reads the __typename and id fields, rewinds the reader, and then has SaleCardAdapter
 * parse the same object again into the embedded sale card fragment. toJson writes the same two
 * fields and then the fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object IdentifiedItemAdapter2 : Adapter<GraphMyHomeFollowedHome.SimilarSaleCard> {
    /**
     * The positions here are the indices that selectName returns: 0 means "__typename" and 1 means
     * "id", so reordering this list also changes the branches below.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHome.SimilarSaleCard {
        var __typename: String? = null
        var id: String? = null
        // The loop stops as soon as selectName returns an index outside 0..1, for example at the
        // end of the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding sends the reader back to the start of the object, so SaleCardAdapter can read
        // the same fields again for the fragment.
        reader.rewind()
        val fragment_saleCard = SaleCardAdapter.fromJson(reader, customScalarAdapters)
        // If either required field never appeared, missingField fails the parse instead of
        // building a card with a null value.
        return GraphMyHomeFollowedHome.SimilarSaleCard(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            graphSaleCard = fragment_saleCard,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHome.SimilarSaleCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before the fragment, so its fields land in the same JSON object as
        // __typename and id.
        SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)
    }
}
