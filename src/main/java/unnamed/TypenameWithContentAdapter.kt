/*
 * Converts OffMarketDetailsQuery.Address by handling __typename itself and leaving the rest of the
 * object to GraphOffMarketDetailsAddressAdapter, both when reading and when writing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object TypenameWithContentAdapter : Adapter<OffMarketDetailsQuery.Address> {
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OffMarketDetailsQuery.Address {
    var typename: String? = null
    // Stops at the first name other than __typename. If __typename appears several times, the last
    // value wins.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Rewinding to the start of the object lets the address adapter read every field, including
    // the __typename the loop already consumed.
    reader.rewind()
    val address = GraphOffMarketDetailsAddressAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required, and the address comes back exactly as the adapter returned it.
    return OffMarketDetailsQuery.Address(
      __typename = typename ?: missingField(reader, "__typename"),
      graphOffMarketDetailsAddress = address
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OffMarketDetailsQuery.Address,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Address fields are written flat into the same object, after __typename.
    GraphOffMarketDetailsAddressAdapter.toJson(writer, customScalarAdapters, value.graphOffMarketDetailsAddress)
  }
}
