// Written for the build: the adapters of AndroidAddListingCollectionItem that the operation (its ADAPTER) and
// the tree's AddItemItemsChangedAdapter read and no file held: the root data and the changed listing. Same shape as the
// tree's adapters beside them (AltResultAdapter reads the result).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the mutation's root data object, which holds one field,
 * addListingCollectionItem, whose contents AltResultAdapter handles.
 */
object AddListingCollectionItemDataAdapter : Adapter<AddListingCollectionItemMutation.Data> {
  /**
   * selectName returns an index into this list, so 0 below means addListingCollectionItem.
   */
  val RESPONSE_NAMES: List<String> = listOf("addListingCollectionItem")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddListingCollectionItemMutation.Data {
    var addListingCollectionItem: AddListingCollectionItemMutation.AddListingCollectionItem? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) reads the nested object buffered, so an adapter inside it can rewind and read
        // the same fields again; if the key appears twice, the later value overwrites the earlier
        // one.
        0 -> addListingCollectionItem = AltResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent addListingCollectionItem makes missingField throw rather than build Data with a
    // null.
    return AddListingCollectionItemMutation.Data(
      addListingCollectionItem = addListingCollectionItem ?: missingField(reader, "addListingCollectionItem"),
    )
  }

  /**
   * Writes only the field name and its value; this method writes no braces, so the caller must
   * already have opened the object, for example through obj().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddListingCollectionItemMutation.Data) {
    writer.name("addListingCollectionItem")
    AltResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.addListingCollectionItem)
  }
}

object ListingAdapters : Adapter<AddListingCollectionItemMutation.Listing> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "listingCollectionIds")

  /**
   * Fields may arrive in any order; each index fills its own variable until selectName returns
   * something other than 0, 1 or 2.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddListingCollectionItemMutation.Listing {
    var __typename: String? = null
    var id: String? = null
    var listingCollectionIds: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() wraps StringAdapter, so each id in the array is read as a non-null String.
        2 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddListingCollectionItemMutation.Listing(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds"),
    )
  }

  /**
   * Writes the three fields in RESPONSE_NAMES order and adds no braces of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddListingCollectionItemMutation.Listing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
  }
}
