/*
 * Reads and writes AndroidSearchSoldListingsQuery.Card. fromJson reads __typename and id by name,
 * and on the first other field it rewinds the reader and lets SaleCardAdapter parse the sale card,
 * which ends the loop. toJson writes the two named fields and then the sale card fields into the
 * same open object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object SearchSoldListingsCardAdapter : Adapter<AndroidSearchSoldListingsQuery.Card> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AndroidSearchSoldListingsQuery.Card {
        var __typename: String? = null
        var id: String? = null
        var sale_card: GraphSaleCard? = null
        var _hasNext = true
        while (_hasNext) {
            // Results 0 and 1 map to RESPONSE_NAMES in order, and every other result leads to the
            // fragment branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The remaining fields belong to the sale card fragment
                    reader.rewind()
                    sale_card = SaleCardAdapter.fromJson(reader, customScalarAdapters)
                    _hasNext = false
                }
            }
        }
        // missingField throws, so parsing stops unless both __typename and id were present.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        // The !! requires that the fragment branch ran, so an object holding only __typename and
        // id fails here with a NullPointerException.
        return AndroidSearchSoldListingsQuery.Card(
                __typename = __typename,
                id = id,
                graphSaleCard = sale_card!!
                )
    }

    /**
     * Writes no object delimiters, so the caller must have begun the object, and SaleCardAdapter's
     * fields follow id in it.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidSearchSoldListingsQuery.Card
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)

    }
}
