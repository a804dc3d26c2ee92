// Written for the build: the adapter of AndroidGetSavedCollectionIdsForListingQuery's sale cards that
// ListingsDataAdapter reads (no file held it); the shape of ListingCollectionIdsAdapter, with the id.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes one sale card object field by field; opening and closing the enclosing object
 * is left to the caller or an obj() wrapper.
 */
object SaleCardsAdapter : Adapter<AndroidGetSavedCollectionIdsForListingQuery.SaleCard> {
  /**
   * Each name's position is the index selectName returns, which the when below maps to a field, so
   * reordering this list means renumbering the branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "listingCollectionIds", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetSavedCollectionIdsForListingQuery.SaleCard {
    var __typename: String? = null
    var listingCollectionIds: List<String>? = null
    var id: String? = null
    // The loop ends on the first selectName result that is not 0, 1 or 2; fields seen before then
    // are kept, and a repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: missingField fails the parse for the first one still null,
    // checked in the order __typename, listingCollectionIds, id.
    return AndroidGetSavedCollectionIdsForListingQuery.SaleCard(
      __typename = __typename ?: missingField(reader, "__typename"),
      listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds"),
      id = id ?: missingField(reader, "id"),
    )
  }

  /**
   * Writes all three names unconditionally, in RESPONSE_NAMES order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AndroidGetSavedCollectionIdsForListingQuery.SaleCard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
