package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object SearchVariablesAdapter {
  internal fun serializeVariables(
    writer: JsonWriter,
    value: AndroidGetListingCollectionListingsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes every variable in the order id, limit, offset, showOnly, sorting. Names must match
    // the operation's variables.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("limit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("showOnly")
    // showOnly is written as a JSON list, with each element written through
    // ItemsStateFilterAdapter.
    Adapters.list(ItemsStateFilterAdapter).toJson(writer, customScalarAdapters, value.showOnly)
    writer.name("sorting")
    ListingCollectionItemsSortingAdapter.toJson(writer, customScalarAdapters, value.sorting)
  }
}
