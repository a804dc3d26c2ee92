/*
 * Serializes the variables of AndroidGetBrokerAgencySearchQuery in a fixed order:
 * brokerAgencySearchInput, an optional sortingOption, then limit and offset.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAgencySearchInputAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AndroidGetBrokerAgencySearchQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("brokerAgencySearchInput")
    BrokerAgenciesSearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.brokerAgencySearchInput)
    // An Absent sortingOption leaves the key out entirely, while a Present one is unwrapped by
    // present() and written through nullable(), so Present(null) becomes an explicit JSON null.
    if (value.sortingOption is Optional.Present) {
      writer.name("sortingOption")
      SortingOptionTypeAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.sortingOption)
    }
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
