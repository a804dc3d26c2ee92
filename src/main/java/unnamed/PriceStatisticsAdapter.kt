/*
 * Reads and writes the monthly price change of a price trend as JSON. fromJson collects each known
 * key into a local, in any order, and builds the model once selectName stops matching. toJson
 * writes all five keys in fixed order. __typename and numberOfMonths are required, the two strings
 * may be null, and the nested average sold price is handed to its own adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object PriceStatisticsAdapter : Adapter<GraphPriceTrend.MonthlyChange> {
    /**
     * A name's index here is its branch number in fromJson, so reordering this list means
     * reordering the when branches too.
     */
    private val FIELD_NAMES = listOf("__typename", "numberOfMonths", "squareMeterPriceInSek", "pricePercentageChange", "averageSoldPrice")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphPriceTrend.MonthlyChange {
        // Every local starts null so a key that never appears can be told apart after the loop.
        var __typename: String? = null
        var numberOfMonths: Int? = null
        var squareMeterPriceInSek: String? = null
        var pricePercentageChange: String? = null
        var averageSoldPrice: GraphPriceTrend.AverageSoldPrice? = null
        while (true) {
            // When no name matches, the model is built; a missing __typename or numberOfMonths
            // makes missingField throw rather than return a partial model.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter is non-nullable, so a JSON null here fails instead of leaving
                // numberOfMonths null.
                1 -> numberOfMonths = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> squareMeterPriceInSek = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pricePercentageChange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object in buffered mode, and nullable() turns a JSON
                // null into a null averageSoldPrice.
                4 -> averageSoldPrice = GraphPriceTrendAverageSoldPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return GraphPriceTrend.MonthlyChange(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    numberOfMonths = numberOfMonths ?: missingField(reader, "numberOfMonths"),
                    squareMeterPriceInSek = squareMeterPriceInSek,
                    pricePercentageChange = pricePercentageChange,
                    averageSoldPrice = averageSoldPrice
                )
            }
        }
    }
    /**
     * Writes every key, nulls included, in the same order as FIELD_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphPriceTrend.MonthlyChange) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("numberOfMonths")
        IntAdapter.toJson(writer, customScalarAdapters, value.numberOfMonths)
        writer.name("squareMeterPriceInSek")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.squareMeterPriceInSek)
        writer.name("pricePercentageChange")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pricePercentageChange)
        writer.name("averageSoldPrice")
        GraphPriceTrendAverageSoldPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.averageSoldPrice)
    }
}
