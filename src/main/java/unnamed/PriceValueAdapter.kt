/*
 * Converts SupplyGraphQuery.Bar to and from JSON for Apollo. fromJson collects three fields in
 * whatever order they arrive, and toJson writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object PriceValueAdapter : Adapter<SupplyGraphQuery.Bar> {
    /**
     * The positions in this list are the indexes that the when branches in fromJson match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "price", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplyGraphQuery.Bar {
        run {
            var __typename: String? = null
            var price: Int? = null
            var value: Int? = null

            while (true) {
                // Any result outside 0 to 2 ends the read. A name seen twice keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> price = IntAdapter.fromJson(reader, customScalarAdapters)

                    2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)

                    else -> {
                        // The fields are checked in the order __typename, price, value, and
                        // missingField stops the read, so {"__typename":"Bar","price":5} fails on
                        // "value" before any Bar is made.
                        if (__typename == null) {
                            missingField(reader, "__typename");
                        }
                        if (price == null) {
                            missingField(reader, "price");
                        }
                        if (value == null) {
                            missingField(
                                reader,
                                "value"
                            );
                        }
                        return SupplyGraphQuery.Bar(
                            __typename,
                            price,

                            value,
                        )
                    }
                }
            }
        }
    }

    /**
     * Emits the fields into an object the caller opened, always in RESPONSE_NAMES order.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SupplyGraphQuery.Bar,
    ) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("price")

        IntAdapter.toJson(writer, customScalarAdapters, value.price)

        writer.name("value")

        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
