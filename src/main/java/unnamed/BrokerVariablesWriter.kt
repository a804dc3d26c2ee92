/*
 * Writes the variables of AndroidGetBrokerSoldListingsQuery as named JSON values in a fixed order:
 * brokerId as a string, then limit and offset as integers. Each name call comes right before its
 * value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object BrokerVariablesWriter {
  fun writeVariables(
    writer: JsonWriter,
    value: AndroidGetBrokerSoldListingsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("brokerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brokerId)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

  }
}
