/*
 * Converts a PriceChangeThird to and from GraphQL JSON. Reading takes __typename first, then
 * rewinds so PriceChangeAdapter can parse the same object into the nested priceChange fragment.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object ContainerAdapter : Adapter<PriceChangeThird> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceChangeThird {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter must see the object from its start. Without the rewind it would find
    // the fields already consumed missing.
    reader.rewind()
    val priceChange = PriceChangeAdapter.fromJson(reader, customScalarAdapters)
    return PriceChangeThird(
      __typename = __typename ?: missingField(reader, "__typename"),
      priceChange = priceChange
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceChangeThird,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object, after __typename.
    PriceChangeAdapter.toJson(writer, customScalarAdapters, value.priceChange)
  }
}
