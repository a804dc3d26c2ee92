/*
 * Converts the AverageSoldPrice GraphQL object between JSON and its model. fromJson scans the
 * fields for __typename until selectName returns anything other than 0. It then rewinds so
 * GraphMoneyAdapter reads the same object as money, and reports a missing __typename through
 * missingField. toJson writes __typename and then the money fields at the same level.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GraphPriceTrendAverageSoldPriceAdapter : Adapter<GraphPriceTrend.AverageSoldPrice> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphPriceTrend.AverageSoldPrice {
        var typename: String? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // The object is read twice: first only __typename is picked out, then rewind returns to
        // the object's start so GraphMoneyAdapter reads it again as money.
        reader.rewind()
        val money = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

        // The check comes after the money read, so an object without __typename is still fully
        // read as money before missingField throws.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }

        return GraphPriceTrend.AverageSoldPrice(
            __typename = typename,
            graphMoney = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphPriceTrend.AverageSoldPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the money value goes inline into the current
        // object, mirroring how fromJson reads it from that object.
        GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
    }
}
