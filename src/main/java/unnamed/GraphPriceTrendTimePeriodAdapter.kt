/*
 * Converts one price-trend time period between Apollo's streaming JSON and
 * GraphPriceTrend.TimePeriod. fromJson collects fields by name in whatever order they arrive, and
 * toJson writes all five back in a fixed order. __typename and month are required, while the three
 * price fields may be null or missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object GraphPriceTrendTimePeriodAdapter : Adapter<GraphPriceTrend.TimePeriod> {
    /**
     * selectName returns a name's index in this list, so this order must match the numbered
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "averageSquareMeterPrice",
        "averageSquareMeterPriceInSek",
        "averagePrice",
        "month"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphPriceTrend.TimePeriod {
        var typename: String? = null
        var averageSquareMeterPrice: Int? = null
        var averageSquareMeterPriceInSek: String? = null
        var averagePrice: Int? = null
        var month: String? = null
        while(true) {
            // Any result other than 0 to 4 ends the loop, which ends reading of this object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> averageSquareMeterPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> averageSquareMeterPriceInSek = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> averagePrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> month = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field throws through missingField, while an unset price stays null,
        // so an absent price and an explicit JSON null give the same result.
        return GraphPriceTrend.TimePeriod(
            __typename = typename ?: missingField(reader, "__typename"),
            averageSquareMeterPrice = averageSquareMeterPrice,
            averageSquareMeterPriceInSek = averageSquareMeterPriceInSek,
            averagePrice = averagePrice,
            month = month ?: missingField(reader, "month")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphPriceTrend.TimePeriod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Nullable fields are always written, as null when unset, so a price that was absent on
        // input comes out as an explicit null.
        writer.name("averageSquareMeterPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageSquareMeterPrice)

        writer.name("averageSquareMeterPriceInSek")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.averageSquareMeterPriceInSek)

        writer.name("averagePrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.averagePrice)

        writer.name("month")
        StringAdapter.toJson(writer, customScalarAdapters, value.month)

    }
}
