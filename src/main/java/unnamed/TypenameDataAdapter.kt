/*
 * Reads a PriceTrend in two passes over the same object. First it scans for __typename, then it
 * rewinds so that LocationInfoAdapter reads the object again into the priceTrend value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TypenameDataAdapter : Adapter<PriceTrend> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PriceTrend {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind returns the reader to the object's first field, so LocationInfoAdapter does not
    // start where the typename scan ended; the reader must support rewinding.
    reader.rewind()
    val priceTrend = LocationInfoAdapter.fromJson(reader, customScalarAdapters)
    if (typename != null) {
      return PriceTrend(
        __typename = typename,
        priceTrend = priceTrend,
      )
    } else {
      // missingField throws, so no PriceTrend is built without __typename; the nested read above
      // has already run by then.
      missingField(reader, "__typename")
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceTrend,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // LocationInfoAdapter writes its fields into the same object directly after __typename,
    // matching the flat shape that fromJson reads.
    LocationInfoAdapter.toJson(writer, customScalarAdapters, value.priceTrend)
  }
}
