/*
 * Reads and writes SaleCardQuery.Card. fromJson takes __typename and id by name, and the first
 * other field hands the object to SaleCardAdapter for the sale card part. toJson writes the two
 * named fields and then lets SaleCardAdapter append its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object SavedSearchFieldsAdapter : Adapter<SaleCardQuery.Card> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleCardQuery.Card {
        var __typename: String? = null
        var id: String? = null
        // Stays null when the object holds only __typename and id, and is then passed to the card
        // as null.
        var sale_card: SaleCard2? = null
        var _hasNext = true
        while (_hasNext) {
            // Results 0 and 1 follow the order of RESPONSE_NAMES, and any other result ends the
            // loop after the hand-off to SaleCardAdapter.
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
        // missingField throws, so a card is built only when both named fields were read.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        return SaleCardQuery.Card(__typename, id, sale_card)
    }

    /**
     * Opens and closes no object itself, so the caller must already have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleCardQuery.Card) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)
    }
}
