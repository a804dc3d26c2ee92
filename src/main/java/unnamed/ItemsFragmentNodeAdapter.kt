/*
 * Reads and writes one node of the items fragment. fromJson takes __typename and id by name, stops
 * at the first other field, then rewinds and always passes the whole object to
 * ListingCollectionItemFragmentAdapter. toJson writes the two fields and then lets that adapter
 * append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ItemsFragmentNodeAdapter : Adapter<ItemsFragment.Node> {

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsFragment.Node {
    var typename: String? = null
    var id: String? = null
    var listingCollectionItemFragment: ListingCollectionItemFragment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets the fragment adapter read the object from its first field, including the
    // __typename and id already consumed.
    reader.rewind()
    listingCollectionItemFragment = ListingCollectionItemFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The missing-field checks run only after the fragment has been read, so an absent __typename
    // or id is reported by missingField once the object has been parsed.
    return ItemsFragment.Node(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      listingCollectionItemFragment = listingCollectionItemFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemsFragment.Node
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    ListingCollectionItemFragmentAdapter.toJson(writer, customScalarAdapters, value.listingCollectionItemFragment)
  }
}
