/*
 * Reads and writes the payload object that carries a changed listing, and hands the nested listing
 * to ListingAdapters in both directions. Reading fails through missingField if no listing was
 * seen. Writing emits only the listing field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * @see ListingAdapters
 */
object AddItemItemsChangedAdapter : Adapter<AddListingCollectionItemMutation.OnListingCollectionItemsChanged> {
  /**
   * selectName returns the position of the matched name in this list, and position 0 is the
   * listing branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(
    reader: com.apollographql.apollo.api.json.JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AddListingCollectionItemMutation.OnListingCollectionItemsChanged {
    var listing: AddListingCollectionItemMutation.Listing? = null

    // Loops while selectName reports index 0, and any other result ends the loop. A repeated
    // listing key overwrites the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listing = ListingAdapters.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A listing still null here means the key never appeared, so missingField reports it against
    // this reader.
    return listing?.let{
      AddListingCollectionItemMutation.OnListingCollectionItemsChanged(
        listing = it
      )
    } ?: com.apollographql.apollo.api.missingField(reader, "listing")
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddListingCollectionItemMutation.OnListingCollectionItemsChanged
  ) {
    // The name is written before the value, as the JSON writer expects a name first inside an
    // object.
    writer.name("listing")
    ListingAdapters.obj().toJson(writer, customScalarAdapters, value.listing)
  }
}
