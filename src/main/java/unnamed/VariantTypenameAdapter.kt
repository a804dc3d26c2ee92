package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object VariantTypenameAdapter : Adapter<AndroidGetListingQuery.SquareMeterPrice> {
    private val TYPENAME_FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): AndroidGetListingQuery.SquareMeterPrice {
        var typename: String? = null
        // Reads __typename alone; the first other key ends the loop.
        while(true) {
            when(reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so GraphMoneyAdapter reads the same object from its start, including fields not consumed
        // above.
        reader.rewind()
        val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
        return AndroidGetListingQuery.SquareMeterPrice(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
graphMoney = graphMoney
        )
    }

    /**
     * Writes no object begin or end; the caller frames the object and GraphMoneyAdapter adds its fields
     * to it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: AndroidGetListingQuery.SquareMeterPrice) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
    }
}
