/*
 * Writes a BrokerAgencyUpcomingListingsQuery's three variables as named JSON fields in this order:
 * the agency id as a string, then limit and offset as ints. Opening and closing the enclosing
 * object is left to the caller.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object VariablesAdapter {
    fun writeVariables(writer: JsonWriter, value: BrokerAgencyUpcomingListingsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("brokerAgencyId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brokerAgencyId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    }
}
