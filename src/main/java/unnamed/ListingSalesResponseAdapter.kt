/*
 * Reads and writes the data of ImageGalleryQuery, which is a nullable listing object and a
 * required list of sales. fromJson keeps dispatching on the index that selectName returns. toJson
 * writes both names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ListingSalesResponseAdapter : Adapter<ImageGalleryQuery.Data> {
  val FIELD_NAMES = listOf("listing", "sales")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.Data {
    var listing: ImageGalleryQuery.Listing? = null
    var sales: List<ImageGalleryQuery.Sale>? = null

    while (true) {
      // Index 0 is "listing" and 1 is "sales", following the order of FIELD_NAMES. Any other
      // result ends the loop, so fields may arrive in either order.
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() turns a JSON null into a null listing instead of a failure.
        0 -> listing = ImageGalleryListingAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        // sales has no nullable wrapper, so a null here is not accepted as a value.
        1 -> sales = AttributedImagesAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A listing that never appeared stays null. Absent sales goes to missingField instead, since
    // sales is required.
    return ImageGalleryQuery.Data(
            listing = listing,
            sales = sales ?: missingField(reader, "sales")
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.Data) {
    writer.name("listing")
    // The same nullable wrapper writes a JSON null when listing is null.
    ImageGalleryListingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)

    writer.name("sales")
    AttributedImagesAdapter.obj().list().toJson(writer, customScalarAdapters, value.sales)
  }
}
