// Written for the build: the items-changed branch of AndroidRemoveListingCollectionItem's result that
// ResultTypeAdapter reads and no file held, with its listing. Same shape as the tree's adapters beside it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ListingCollectionItemsChangedAdapter : Adapter<RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged> {
  val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged {
    var listing: RemoveListingCollectionItemMutation.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listing = RemovedItemListingAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged(listing = listing ?: missingField(reader, "listing"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged) {
    writer.name("listing")
    RemovedItemListingAdapter.obj().toJson(writer, customScalarAdapters, value.listing)
  }
}

object RemovedItemListingAdapter : Adapter<RemoveListingCollectionItemMutation.Listing> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "listingCollectionIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionItemMutation.Listing {
    var __typename: String? = null
    var id: String? = null
    var listingCollectionIds: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveListingCollectionItemMutation.Listing(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionItemMutation.Listing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
  }
}
