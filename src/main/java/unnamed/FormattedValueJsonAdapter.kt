/*
 * Reads and writes a BrokerAgencyStatisticQuery.Price, which holds a type name and a preformatted
 * string. fromJson collects both keys in any order using their RESPONSE_NAMES index, and it
 * rejects the object if either key is absent. toJson writes them as two name/value pairs.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FormattedValueJsonAdapter : Adapter<BrokerAgencyStatisticQuery.Price> {
    val RESPONSE_NAMES = listOf("__typename", "formatted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyStatisticQuery.Price {
        var __typename: String? = null
        var formatted: String? = null
        while(true) {
            // Index 0 is __typename and index 1 is formatted, which matches the order of
            // RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so missingField throws if either one was never read.
        return BrokerAgencyStatisticQuery.Price(
            __typename = __typename ?: missingField(reader, "__typename"),
            formatted = formatted ?: missingField(reader, "formatted")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyStatisticQuery.Price) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
}
