/*
 * Converts GraphPropertySale values to and from Apollo JSON. fromJson reads field names one at a
 * time, matches each against RESPONSE_NAMES by index and keeps the value in a local; after the
 * loop it requires __typename, id and soldAt and builds the object. toJson writes all eleven
 * fields in the order of RESPONSE_NAMES. soldAt goes through whatever adapter customScalarAdapters
 * holds for DateTimeScalar.type, typed as Double, while every other field uses Apollo's string
 * adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object GraphPropertySaleAdapter : Adapter<GraphPropertySale> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson switch on, so reordering or inserting a name here needs the same change there.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "finalPrice",
        "soldAt",
        "askingPrice",
        "fee",
        "floor",
        "livingArea",
        "rooms",
        "squareMeterPrice",
        "streetAddress",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GraphPropertySale {
        var __typename: String? = null
        var id: String? = null
        var finalPrice: String? = null
        var soldAt: Double? = null
        var askingPrice: String? = null
        var fee: String? = null
        var floor: String? = null
        var livingArea: String? = null
        var rooms: String? = null
        var squareMeterPrice: String? = null
        var streetAddress: String? = null
        // Fields may arrive in any order. A name seen twice keeps its last value, and a field that
        // never appears stays null. The loop stops once selectName gives an index with no branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> finalPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // soldAt is a custom scalar: its JSON is read by the adapter registered for
                // DateTimeScalar.type, which must yield a Double.
                3 -> soldAt =
                    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                4 -> askingPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> fee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> livingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> rooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> squareMeterPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, so reaching the constructor means these three required
        // values were found. The other eight may be null, either from a JSON null or because they
        // were absent.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        if (soldAt == null) {
            missingField(reader, "soldAt")
        }
        return GraphPropertySale(
            __typename = __typename,
            id = id,
            finalPrice = finalPrice,
            soldAt = soldAt,
            askingPrice = askingPrice,
            fee = fee,
            floor = floor,
            livingArea = livingArea,
            rooms = rooms,
            squareMeterPrice = squareMeterPrice,
            streetAddress = streetAddress,
        )
    }

    /**
     * Writes only the name and value pairs, not the enclosing braces. Nullable fields are written
     * as JSON null, so fee = null gives "fee": null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GraphPropertySale,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
        writer.name("finalPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.finalPrice)
        writer.name("soldAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, `value`.soldAt)
        writer.name("askingPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.askingPrice)
        writer.name("fee")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.fee)
        writer.name("floor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.floor)
        writer.name("livingArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.livingArea)
        writer.name("rooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.rooms)
        writer.name("squareMeterPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.squareMeterPrice)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.streetAddress)
    }
}
