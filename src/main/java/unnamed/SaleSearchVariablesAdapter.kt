/*
 * Writes the sale search query's variables under two JSON names: the filter input as a nested
 * object and the limit as an integer.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SaleSearchVariablesAdapter {
  fun writeVariables(writer: JsonWriter, value: SaleSearchVariables, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("saleSearchInput")
    // obj() wraps the filter adapter so its fields are written as an object under the
    // saleSearchInput name.
    ListingFilterAdapter.Instance.obj().toJson(writer, customScalarAdapters, value.saleSearchInput)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
