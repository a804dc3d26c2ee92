/*
 * Serializes the three variables of a BrokerAgencyQuery, writing each name just before its value
 * and using the built-in String and Int adapters.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAgencyVariablesWriter {
    fun writeVariables(writer: JsonWriter, value: BrokerAgencyQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The caller must already have opened the enclosing JSON object, because this method
        // writes only name and value pairs in a fixed order.
        writer.name("brokerAgencyId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brokerAgencyId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    }
}
