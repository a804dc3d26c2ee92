/*
 * Converts a JSON object with three optional text fields to and from
 * BrokerTipListingDetails.BrokerTipProject. fromJson matches each key to its position in
 * RESPONSE_NAMES and fills the property at that position. toJson writes the same three names in
 * the same order, each value through NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object AddressRangeAdapter : Adapter<BrokerTipListingDetails.BrokerTipProject> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrokerTipListingDetails.BrokerTipProject {
        // Each local starts as null, so a key that never appears leaves its property null instead
        // of failing.
        var formattedLivingAreaRange: String? = null
        var formattedLowestPrice: String? = null
        var formattedRoomsRange: String? = null

        while (true) {
            // selectName gives the key's index in RESPONSE_NAMES, so 0, 1 and 2 fill the three
            // locals in list order; any other result, such as the end of the object, ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formattedLivingAreaRange =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formattedLowestPrice =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> formattedRoomsRange =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missingField check is needed because all three properties are nullable.
        return BrokerTipListingDetails.BrokerTipProject(
            formattedLivingAreaRange = formattedLivingAreaRange,
            formattedLowestPrice = formattedLowestPrice,
            formattedRoomsRange = formattedRoomsRange
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrokerTipListingDetails.BrokerTipProject
    ) {
        // No beginObject or endObject is written, so the caller has to open and close the
        // enclosing object.
        writer.name("formattedLivingAreaRange")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.formattedLivingAreaRange
        )
        writer.name("formattedLowestPrice")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.formattedLowestPrice
        )
        writer.name("formattedRoomsRange")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.formattedRoomsRange
        )
    }

    /**
     * fromJson treats this order as the branch numbering, so reordering the names would send
     * values to the wrong properties.
     */
    val RESPONSE_NAMES = listOf(
        "formattedLivingAreaRange",
        "formattedLowestPrice",
        "formattedRoomsRange"
    )
}
