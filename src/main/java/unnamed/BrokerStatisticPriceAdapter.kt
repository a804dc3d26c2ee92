/*
 * Reads and writes the price object of a broker statistic, which holds its __typename and a
 * formatted string. fromJson collects the two fields in whatever order they arrive, then requires
 * both of them. toJson writes the two names with their values in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object BrokerStatisticPriceAdapter : Adapter<BrokerStatisticQuery.Price> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "formatted"
  )

  /**
   * The loop ends as soon as selectName returns anything other than 0 or 1. Until then, each
   * recognised name is read with StringAdapter, which expects a non-null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrokerStatisticQuery.Price {
    var __typename: String? = null
    var formatted: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES; a repeated field overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so an absent or null field fails the parse and both values are non-null
    // below.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (formatted == null) {
      missingField(reader, "formatted")
    }

    return BrokerStatisticQuery.Price(
      __typename = __typename,
      formatted = formatted
    )
  }

  /**
   * Writes both keys unconditionally, in RESPONSE_NAMES order. No object begin or end is written
   * here, so the caller must already have opened an object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrokerStatisticQuery.Price,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
