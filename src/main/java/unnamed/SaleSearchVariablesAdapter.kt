package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object SaleSearchVariablesAdapter {
  /**
   * Writes saleSearchInput as a nested object and then limit as an integer, in that order.
   */
  fun writeVariables(writer: JsonWriter, value: SaleSearchVariables, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("saleSearchInput")
    Adapters._obj(ListingFilterAdapter.Instance).toJson(writer, customScalarAdapters, value.saleSearchInput)

    writer.name("limit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
