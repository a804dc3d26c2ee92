/*
 * Converts GraphBrokerSearchAd.BrokerSearchParams to and from JSON, with two required fields:
 * __typename as a string and locationIds as an array of strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object LocationIdsAdapter : Adapter<GraphBrokerSearchAd.BrokerSearchParams> {
    private val RESPONSE_NAMES = listOf("__typename", "locationIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerSearchAd.BrokerSearchParams {
        var typename: String? = null
        var locationIds: List<String>? = null
        while (true) {
            // Names may come in either order. A result other than 0 or 1 from selectName ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() turns the single-string adapter into one that reads a JSON array, giving
                // a List of String.
                1 -> locationIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array such as [] still counts as present and yields an empty list. Only a field
        // that never appeared leaves locationIds null and triggers missingField.
        return GraphBrokerSearchAd.BrokerSearchParams(
            typename ?: missingField(reader, "__typename"),
            locationIds ?: missingField(reader, "locationIds"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphBrokerSearchAd.BrokerSearchParams
    ) {
        // Fields are written in RESPONSE_NAMES order; fromJson accepts them in either order.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("locationIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.locationIds)
    }
}
