/*
 * Converts one JSON object to a BrokerTipProjectInfo and back, with every field optional. fromJson
 * reads the keys in any order until selectName finds no further listed key. It then builds the
 * result from whatever it saw, and a key that is absent or null leaves its property null. toJson
 * writes the three name/value pairs in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerTipProjectInfoAdapter : Adapter<BrokerTipListingDetails.BrokerTipProjectInfo> {
    /**
     * The position in this list is the index that selectName returns, so the 0, 1 and 2 branches
     * in fromJson must follow this order.
     */
    private val KEY_NAMES = listOf(
        "askingPrice",
        "livingArea",
        "formattedNumberOfRooms",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrokerTipListingDetails.BrokerTipProjectInfo {
        var _askingPrice: BrokerTipListingDetails.BrokerTipArea? = null
        var _livingArea: Double? = null
        var _formattedNumberOfRooms: String? = null

        while (true) {
            when (reader.selectName(KEY_NAMES)) {
                // askingPrice is a nested object read through BrokerTipAreaAdapter, and nullable()
                // turns a JSON null into null instead of calling the inner adapter.
                0 -> _askingPrice = BrokerTipAreaAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> _formattedNumberOfRooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return BrokerTipListingDetails.BrokerTipProjectInfo(
                    askingPrice = _askingPrice,
                    livingArea = _livingArea,
                    formattedNumberOfRooms = _formattedNumberOfRooms,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrokerTipListingDetails.BrokerTipProjectInfo
    ) {
        // No beginObject or endObject is called here, so the caller must open the object before
        // this call and close it after.
        writer.name("askingPrice")
        BrokerTipAreaAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.askingPrice)

        writer.name("livingArea")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)

        writer.name("formattedNumberOfRooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
    }
}
