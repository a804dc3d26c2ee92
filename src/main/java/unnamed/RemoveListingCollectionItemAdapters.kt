// Written for the build: the items-changed branch of AndroidRemoveListingCollectionItem's result that
// ResultTypeAdapter reads and no file held, its listing read by ListingCollectionAdapter. Same shape as the tree's adapters beside it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ListingCollectionItemsChangedAdapter : Adapter<RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged> {
  val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged {
    var listing: RemoveListingCollectionItemMutation.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listing = ListingCollectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged(listing = listing ?: missingField(reader, "listing"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged) {
    writer.name("listing")
    ListingCollectionAdapter.obj().toJson(writer, customScalarAdapters, value.listing)
  }
}
