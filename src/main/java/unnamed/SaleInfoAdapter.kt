/*
 * Reads and writes the sale statistic of a broker agency response, delegating the nested price and
 * detail objects to their own adapters. `fromJson` stores each field in a local as its name
 * appears, in any order. It then builds the `Statistic`, failing on any required field that never
 * arrived. `toJson` writes the same six names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SaleInfoAdapter : Adapter<BrokerAgencyStatisticQuery.Statistic> {
    /**
     * The index of each name is the case number in the `when` in `fromJson`. Reordering this list
     * without reordering the cases would send values to the wrong field.
     */
    val RESPONSE_NAMES = listOf("__typename", "totalSold", "saleTimeDays", "hidePrice", "price", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyStatisticQuery.Statistic {
        var typename: String? = null
        var totalSold: Int? = null
        var saleTimeDays: Int? = null
        var hidePrice: Boolean? = null
        var price: BrokerAgencyStatisticQuery.Price? = null
        var details: List<BrokerAgencyStatisticQuery.Detail>? = null
        // Cases 0 to 5 fill a local, and any other `selectName` result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) }
                1 -> {
                    totalSold = IntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) }
                2 -> {
                    // `saleTimeDays` uses the nullable adapter, so an explicit JSON null is
                    // accepted and leaves it null.
                    saleTimeDays = NullableIntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) }
                3 -> {
                    hidePrice = BooleanAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) }
                4 -> {
                    // `obj()` reads the price as a nested object, and `nullable()` lets a JSON
                    // null through.
                    price = FormattedValueJsonAdapter.obj().nullable().fromJson(reader = reader, customScalarAdapters = customScalarAdapters) }
                5 -> {
                    // `details` is read as a list, and `SaleStatsAdapter` reads each element as an
                    // object.
                    details = SaleStatsAdapter.obj().list().fromJson(reader = reader, customScalarAdapters = customScalarAdapters) }
                else -> break
            }
        }

        // `__typename`, `totalSold`, `hidePrice` and `details` are required, and `missingField`
        // throws when one never appeared. `saleTimeDays` and `price` may be absent and stay null.
        // Arguments are evaluated in order. For example, a response holding only `__typename` and
        // `totalSold` gets past those two and `saleTimeDays`, then fails on `hidePrice`.
        return BrokerAgencyStatisticQuery.Statistic(
            __typename = typename ?: missingField(reader, "__typename"),
            totalSold = totalSold ?: missingField(reader, "totalSold"),
            saleTimeDays = saleTimeDays,
            hidePrice = hidePrice ?: missingField(reader, "hidePrice"),
            price = price,
            details = details ?: missingField(reader, "details")
        )
    }

    /**
     * Every key is written, including null `saleTimeDays` and `price`, so the output always holds
     * all six names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyStatisticQuery.Statistic) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("totalSold")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalSold)

        writer.name("saleTimeDays")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.saleTimeDays)

        writer.name("hidePrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hidePrice)

        writer.name("price")
        FormattedValueJsonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.price)

        writer.name("details")
        SaleStatsAdapter.obj().list().toJson(writer, customScalarAdapters, value.details)
    }
}
