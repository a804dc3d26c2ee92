/*
 * Writes a listing-collection query's variables as name/value pairs in the fixed order id, limit,
 * offset, showOnly, sorting. It writes only names and values, so the caller must already have
 * opened the surrounding JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

object ListingCollectionListingsVariablesAdapter {
  internal fun serializeVariables(
    writer: JsonWriter,
    value: AndroidGetListingCollectionListingsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("showOnly")
    // list() wraps the item-state filter adapter, so showOnly is written as a JSON array with one
    // element per filter.
    ItemsStateFilterAdapter.list().toJson(writer, customScalarAdapters, value.showOnly)
    writer.name("sorting")
    ListingCollectionItemsSortingAdapter.toJson(writer, customScalarAdapters, value.sorting)
  }
}
