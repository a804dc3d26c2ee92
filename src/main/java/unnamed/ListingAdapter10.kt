package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingAdapter10 : ResponseAdapter2<Data2> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var listing: Listing2? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // listing may be null. An absent key also leaves it null, because nothing calls
        // missingField here.
        0 -> listing = ListingDetailsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data2(
      listing = listing
    )
  }

  /**
   * The key is written even when listing is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
    writer.name("listing")
    ListingDetailsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
