package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object ListingIdsWriter {
  /**
   * Writes only names and values; the caller must open and close the enclosing JSON object.
   */
  fun write(
    writer: JsonWriter,
    value: AddListingCollectionItemMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("listingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("collectionIds")
    Adapters._list_2(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.collectionIds)
  }
}
