/*
 * Reads and writes a similar-sale card JSON object. Its own __typename and id are read directly,
 * then the reader is rewound and SaleCardAdapter parses the whole object again into the nested
 * fragment. Writing keeps that order inside one object that is already open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ListingSimilarSaleCardAdapter : Adapter<AndroidGetListingQuery.SimilarSaleCard> {

    private val FIELD_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.SimilarSaleCard {

        var typename: String? = null
        var id: String? = null

        loop@ while (true) {
            // Indexes 0 and 1 follow FIELD_NAMES order, and any other result ends the scan.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without the rewind, SaleCardAdapter would begin after the fields already consumed and
        // miss them.
        reader.rewind()
        val graphSaleCard = SaleCardAdapter.fromJson(reader, customScalarAdapters)

        // Either missing key goes to missingField instead of a default.
        return AndroidGetListingQuery.SimilarSaleCard(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            graphSaleCard = graphSaleCard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.SimilarSaleCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // The fragment's fields are written into the same object after id.
        SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)
    }
}
