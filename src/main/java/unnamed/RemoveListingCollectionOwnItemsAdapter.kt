/*
 * Converts the data of RemoveListingCollectionOwnItemsMutation to and from JSON. Its one field,
 * removeListingCollectionOwnItems, is handled by ListingCollectionResultAdapter wrapped with
 * obj(true), which buffers the nested object. fromJson loops over names of the current object
 * without opening or closing it, and missingField reports the field if no value was read.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object RemoveListingCollectionOwnItemsAdapter : Adapter<RemoveListingCollectionOwnItemsMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("removeListingCollectionOwnItems")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RemoveListingCollectionOwnItemsMutation.Data {
    var removeListingCollectionOwnItems: RemoveListingCollectionOwnItemsMutation.RemoveListingCollectionOwnItems? = null
    while (true) {
      // Only index 0 is known, and any other selectName result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeListingCollectionOwnItems = ListingCollectionResultAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (removeListingCollectionOwnItems == null) {
      com.apollographql.apollo.api.missingField(reader, "removeListingCollectionOwnItems")
    }
    return RemoveListingCollectionOwnItemsMutation.Data(
      removeListingCollectionOwnItems = removeListingCollectionOwnItems
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: RemoveListingCollectionOwnItemsMutation.Data
  ) {
    // Writes the field name, then the nested object, as one entry.
    writer.name("removeListingCollectionOwnItems")
    ListingCollectionResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.removeListingCollectionOwnItems)
  }
}
