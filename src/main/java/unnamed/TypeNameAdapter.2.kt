/*
 * Converts AndroidGetListingQuery.PriceTrend to and from JSON. It reads its own __typename field,
 * then parses graphPriceTrend from the same JSON object through LocationInfoAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TypeNameAdapter : Adapter<AndroidGetListingQuery.PriceTrend> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.PriceTrend {
        var _typename: String? = null
        while (true) {
            // selectName gives the next field's position in RESPONSE_NAMES. 0 is __typename, and
            // any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has consumed this object's fields. Rewinding lets LocationInfoAdapter read the
        // same object again from its start.
        reader.rewind()
        val LocationInfoAdapter_graphPriceTrend = LocationInfoAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the nested read, so a missing __typename is reported only after
        // LocationInfoAdapter has parsed.
        val __typename = _typename ?: missingField(reader, "__typename")
        return AndroidGetListingQuery.PriceTrend(
            __typename = __typename,
            graphPriceTrend = LocationInfoAdapter_graphPriceTrend
        )
    }

    /**
     * Writes no object brackets, so the caller must open and close the object around __typename
     * and LocationInfoAdapter's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.PriceTrend) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LocationInfoAdapter.toJson(writer, customScalarAdapters, value.graphPriceTrend)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
