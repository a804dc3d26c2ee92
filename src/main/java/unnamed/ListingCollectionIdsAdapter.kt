/*
 * Converts the listing part of the saved-collection-ids query result to and from JSON through
 * Apollo's Adapter interface. fromJson reads fields by their position in RESPONSE_NAMES until the
 * object's names run out, then requires both fields to be present. toJson writes the same two
 * fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object ListingCollectionIdsAdapter : Adapter<AndroidGetSavedCollectionIdsForListingQuery.Listing> {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "listingCollectionIds"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetSavedCollectionIdsForListingQuery.Listing {
    var __typename: String? = null
    var listingCollectionIds: List<String>? = null
    // Fields may arrive in any order, and any selectName result other than 0 or 1 leaves the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listingCollectionIds = StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so a missing one is reported through missingField before any
    // Listing is built.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (listingCollectionIds == null) {
      missingField(reader, "listingCollectionIds")
    }

    return AndroidGetSavedCollectionIdsForListingQuery.Listing(
      __typename = __typename,
      listingCollectionIds = listingCollectionIds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetSavedCollectionIdsForListingQuery.Listing
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("listingCollectionIds")
    // The list adapter writes the ids as a JSON array of strings.
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.listingCollectionIds)
  }
}
