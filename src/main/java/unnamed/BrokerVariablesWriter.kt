package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object BrokerVariablesWriter {
  fun writeVariables(
    writer: JsonWriter,
    value: AndroidGetBrokerSoldListingsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Always writes all three variables and ignores withDefaultValues. These names must match the
    // query's declared variables.
    writer.name("brokerId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brokerId)

    writer.name("limit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.offset)

  }
}
