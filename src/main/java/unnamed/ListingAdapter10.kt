/*
 * Converts the Data root of AndroidGetSoldPropertyTimelineQuery to and from JSON. Its single
 * listing field is handled by the Listing adapter wrapped in obj and nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object SoldPropertyTimelineDataAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.Data {
    var listing: AndroidGetSoldPropertyTimelineQuery.Listing2? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable lets a JSON null come through as a null listing.
        0 -> listing = SoldPropertyTimelineListingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check, so an absent listing and a null listing both give Data with
    // listing null.
    return AndroidGetSoldPropertyTimelineQuery.Data(
      listing = listing
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.Data) {
    // A null listing is written out as JSON null, not omitted.
    writer.name("listing")
    SoldPropertyTimelineListingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
