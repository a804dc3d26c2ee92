/*
 * Writes the variables of AddListingCollectionItemMutation as two JSON name/value pairs and opens
 * no object of its own, so the caller must already be inside one.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

object ListingIdsWriter {
  fun write(
    writer: JsonWriter,
    value: AddListingCollectionItemMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("collectionIds")
    // collectionIds is written as a JSON array of strings.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.collectionIds)
  }
}
