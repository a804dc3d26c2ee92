/*
 * Converts the OnListingCollectionItemsChanged object of RemoveListingCollectionOwnItemsMutation
 * to and from Apollo JSON. Its only field, "listing", is a nested object that
 * RemoveOwnItemsListingAdapter reads and writes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object RemoveOwnItemsItemsChangedAdapter :
    Adapter<RemoveListingCollectionOwnItemsMutation.OnListingCollectionItemsChanged> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingCollectionOwnItemsMutation.OnListingCollectionItemsChanged {
    var listing: RemoveListingCollectionOwnItemsMutation.Listing? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the listing adapter so that it opens and closes the nested JSON object
        // around the fields that adapter handles.
        0 -> listing = RemoveOwnItemsListingAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing "listing" key makes missingField fail the parse rather than return a null listing.
    return RemoveListingCollectionOwnItemsMutation.OnListingCollectionItemsChanged(
      listing = listing ?: missingField(reader, "listing")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RemoveListingCollectionOwnItemsMutation.OnListingCollectionItemsChanged) {
    // Writes only the listing field; this method does not open or close the enclosing object
    // itself.
    writer.name("listing")
    RemoveOwnItemsListingAdapter.obj().toJson(writer, customScalarAdapters,
        value.listing)
  }
}
