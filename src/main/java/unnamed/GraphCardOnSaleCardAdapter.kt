/*
 * Reads the sale card member of GraphCard by passing over the same JSON object twice. The first
 * pass picks up __typename and id. After reader.rewind(), SaleCardAdapter reads the object again
 * for graphSaleCard. toJson writes __typename and id, then lets SaleCardAdapter append its fields
 * into the same open object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object GraphCardOnSaleCardAdapter : Adapter<GraphCard.OnSaleCard> {
    private val FIELD_NAMES: List<String> = listOf("__typename", "id",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphCard.OnSaleCard {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Moves the reader back to the start of this object, because without it SaleCardAdapter
        // would begin at the object's end.
        reader.rewind()
        val _graphSaleCard = SaleCardAdapter.fromJson(reader, customScalarAdapters)

        // Missing keys are checked only after the fragment read, so a missing id fails only after
        // SaleCardAdapter has already run.
        return GraphCard.OnSaleCard(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            graphSaleCard = _graphSaleCard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphCard.OnSaleCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)
    }
}
