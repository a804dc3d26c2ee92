/*
 * Converts the Address1 object of OffMarketDetailsQuery between JSON and Kotlin. It reads and
 * writes only __typename itself and leaves every address field to
 * GraphOffMarketDetailsAddressAdapter. Reading takes two passes over one object, so the reader
 * must support rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads __typename first, then rewinds so GraphOffMarketDetailsAddressAdapter reads the address fields from the same
 * object.
 */
internal object OffMarketDetailsAddress1Adapter : Adapter<OffMarketDetailsQuery.Address1> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.Address1 {
    var __typename: String? = null

    // The loop stops as soon as selectName returns anything other than 0, which is the index of
    // __typename in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind()
    val address = GraphOffMarketDetailsAddressAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, missingField is called instead of building the object with a
    // null.
    return OffMarketDetailsQuery.Address1(graphOffMarketDetailsAddress = address, __typename = __typename ?: missingField(reader, "__typename"))
  }


  /**
   * There is no beginObject or endObject here: the caller has already opened the object, and the
   * fragment's output follows __typename in the same writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Address1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphOffMarketDetailsAddressAdapter.toJson(writer, customScalarAdapters, value.graphOffMarketDetailsAddress)
  }
}
