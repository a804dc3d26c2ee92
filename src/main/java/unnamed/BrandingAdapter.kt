/*
 * Reads and writes the two-field broker customization object through Apollo's JSON reader and
 * writer, with a typed scalar adapter for each field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 * Converts GraphSoldByUs.BrokerCustomization to and from JSON. Only __typename is required.
 */
object BrandingAdapter : Adapter<GraphSoldByUs.BrokerCustomization> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "logoCompact")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSoldByUs.BrokerCustomization {
    var typename: String? = null
    var logo: String? = null
    while (true) {
      // selectName gives the key's index in RESPONSE_NAMES, so keys may arrive in any order; a
      // result outside 0..1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // logoCompact may stay null, both when the JSON value is null and when the key is absent.
        1 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      // missingField throws, so the constructor below never receives a null typename.
      missingField(reader, "__typename")
    }
    return GraphSoldByUs.BrokerCustomization(
      __typename = typename,
      logoCompact = logo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphSoldByUs.BrokerCustomization,
  ) {
    // Both keys are always written, and a null logoCompact is emitted as JSON null by the nullable
    // adapter rather than left out.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("logoCompact")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoCompact)
  }
}
