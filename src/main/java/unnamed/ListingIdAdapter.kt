/*
 * Writes the listingId variable of RemoveListingCollectionOwnItemsMutation as a single named JSON
 * string field into the writer's current object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ListingIdAdapter {
  fun toJson(
    writer: JsonWriter,
    value: RemoveListingCollectionOwnItemsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}
