/*
 * Maps the Listing returned by the remove-own-items mutation to and from JSON. fromJson reads the
 * three fields in any order by their index in RESPONSE_NAMES and requires all three to be present.
 * toJson writes them back in the order of that list, with the collection ids written as an array
 * of strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

public object RemoveOwnItemsListingAdapter : Adapter<RemoveListingCollectionOwnItemsMutation.Listing> {
  /**
   * These positions must match the when branches in fromJson: 0 is the typename, 1 the id and 2
   * the id list.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id",
      "listingCollectionIds")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingCollectionOwnItemsMutation.Listing {
    var typename: String? = null
    var id: String? = null
    var listingCollectionIds: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array, passing each element through StringAdapter. An empty array
        // yields an empty list, which passes the null check below.
        2 -> listingCollectionIds =
            StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, so the Listing is built only when all three fields were read.
    // A repeated key keeps its last value.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (listingCollectionIds == null) {
      missingField(reader, "listingCollectionIds")
    }
    return RemoveListingCollectionOwnItemsMutation.Listing(
      __typename = typename,
      id = id,
      listingCollectionIds = listingCollectionIds,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveListingCollectionOwnItemsMutation.Listing,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.listingCollectionIds)
  }
}
