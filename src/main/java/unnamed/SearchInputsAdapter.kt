/*
 * Writes the variables of the broker search metadata query: brokerSearchInput, then
 * brokerAgenciesSearchInput, each through its own object adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SearchInputsAdapter {
  /**
   * Both inputs are written on every call, in this order, into a JSON object that the caller has
   * already opened.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: AndroidGetMetadataForBrokerSearchQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("brokerSearchInput")
    BrokerSearchIdAdapter.obj().toJson(writer, customScalarAdapters, value.brokerSearchInput)
    writer.name("brokerAgenciesSearchInput")
    BrokerAgenciesSearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.brokerAgenciesSearchInput)
  }
}
