/*
 * Writes the query's listingId variable as one named string entry into a JSON writer whose object
 * the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object ListingIdWriter {
  public fun writeListingId(
    writer: JsonWriter,
    `value`: ListingCollectionsForListingQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}
