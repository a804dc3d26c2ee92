/*
 * Decodes and encodes SimilarTeasedListings as __typename plus a required list of listings. Unlike
 * the fragment adapters, this one reads each field exactly once and never rewinds. Each list
 * element goes through WrappedObjectAdapter, wrapped first as an object adapter and then as a list
 * adapter. toJson writes the fields in the same order that RESPONSE_NAMES lists them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingsResponseAdapter : Adapter<AndroidGetListingQuery.SimilarTeasedListings> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.SimilarTeasedListings {
    var __typename: String? = null
    var listings: List<AndroidGetListingQuery.Listing1>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The same wrapping is repeated in toJson, so both directions handle the elements the same
        // way.
        1 -> listings = WrappedObjectAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, and missingField throws for whichever one never appeared.
    return AndroidGetListingQuery.SimilarTeasedListings(
      __typename = __typename ?: missingField(reader, "__typename"),
      listings = listings ?: missingField(reader, "listings")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.SimilarTeasedListings) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("listings")
    WrappedObjectAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.listings)
  }

  /**
   * Index 0 maps to __typename and index 1 maps to listings in the when branches above.
   */
  val RESPONSE_NAMES = listOf("__typename", "listings")
}
