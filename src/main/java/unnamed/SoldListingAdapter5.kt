package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Only __typename, id and soldAt are required. The other eight fields may be null or absent.
 */
public object SoldListingAdapter5 : ResponseAdapter2<GraphPropertySale> {
    /**
     * Order defines the indexes used in the fromJson branches, so entries must only be appended or
     * kept in step.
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
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable adapter accepts JSON null. A field absent from the response also
                // stays null without error.
                2 -> finalPrice = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // soldAt is decoded by whatever adapter customScalarAdapters holds for
                // DateTimeScalar.type, typed here as Double.
                3 -> soldAt =
                    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                4 -> askingPrice = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> fee = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> floor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> livingArea = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> rooms = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> squareMeterPrice = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> streetAddress = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the non-nullable fields are checked. missingField throws, so the constructor
        // receives non-null values for these.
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
     * Writes all eleven fields in RESPONSE_NAMES order, null values included. The caller opens and
     * closes the object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GraphPropertySale,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
        writer.name("finalPrice")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.finalPrice)
        writer.name("soldAt")
        // The same scalar adapter is used as in fromJson, so soldAt round-trips through one
        // representation.
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, `value`.soldAt)
        writer.name("askingPrice")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.askingPrice)
        writer.name("fee")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.fee)
        writer.name("floor")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.floor)
        writer.name("livingArea")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.livingArea)
        writer.name("rooms")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.rooms)
        writer.name("squareMeterPrice")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.squareMeterPrice)
        writer.name("streetAddress")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.streetAddress)
    }
}
