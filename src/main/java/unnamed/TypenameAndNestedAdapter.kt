/*
 * Reads and writes the AskingPrice field of GraphSoldPropertyListing. It combines a __typename
 * with a money value that GraphMoneyAdapter parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAndNestedAdapter : Adapter<GraphSoldPropertyListing.AskingPrice> {
    private val selectNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphSoldPropertyListing.AskingPrice {
        var typename: String? = null
        // The first pass picks out only __typename and stops once selectName yields no listed
        // index.
        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns to the start of the object so GraphMoneyAdapter sees all the fields. Without
        // this, the money parse would begin where the first pass stopped.
        reader.rewind()
        val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is handed to missingField, which is checked only after the nested
        // money parse has already run.
        return GraphSoldPropertyListing.AskingPrice(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            graphMoney = graphMoney
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.AskingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The money fields are written straight after __typename into the same object, matching
        // how they were read.
        GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
    }
}
