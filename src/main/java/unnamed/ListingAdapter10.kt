package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

internal object ListingAdapter : ResponseAdapter2<Data2> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var listing: Listing2? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // listing may be null. An absent key also leaves it null, because nothing calls
        // missingField here.
        0 -> listing = Adapters._nullable(Adapters._obj(ListingDetailsAdapter, true)).fromJson(reader, customScalarAdapters)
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
    Adapters._nullable(Adapters._obj(ListingDetailsAdapter, true)).toJson(writer, customScalarAdapters, value.listing)
  }
}
