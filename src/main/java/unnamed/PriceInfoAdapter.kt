/*
 * Converts the price info object to and from JSON, with all three fields optional. fromJson fills
 * fields as their names appear, in any order, and builds the result once selectName returns an
 * index outside 0 to 2; toJson always writes all three names, with null values where fields are
 * absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object PriceInfoAdapter : Adapter<BrokerTipListingDetails.BrokerTipPriceInfo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrokerTipListingDetails.BrokerTipPriceInfo {
        var askingPrice: BrokerTipListingDetails.AskingPrice? = null
        var livingArea: Double? = null
        var formattedNumberOfRooms: String? = null

        // No field is required: a key absent from the JSON leaves its variable null, and no
        // missing-field error is raised.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // The nested object goes through a buffering wrapper made nullable, so a JSON null
                // gives a null askingPrice.
                0 -> askingPrice =
                    NodeTypenameAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                1 -> livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> formattedNumberOfRooms =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return BrokerTipListingDetails.BrokerTipPriceInfo(
                    askingPrice,
                    livingArea,
                    formattedNumberOfRooms
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrokerTipListingDetails.BrokerTipPriceInfo
    ) {
        writer.name("askingPrice")
        NodeTypenameAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.askingPrice)
        writer.name("livingArea")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)
        writer.name("formattedNumberOfRooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
    }

    /**
     * Positions matter: indices 0, 1 and 2 returned by selectName map to askingPrice, livingArea
     * and formattedNumberOfRooms in that order.
     */
    val FIELD_NAMES: List<String> = listOf(
        "askingPrice",
        "livingArea",
        "formattedNumberOfRooms"
    )
}
