/*
 * Reads and writes the Tenure object of OffMarketDetailsQuery, which has three required fields.
 * __typename and name are strings, and symbol goes through TenureEnumAdapter. Reading collects the
 * fields in whatever order they appear and then checks each for null. Writing emits all three
 * names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.json.JsonWriter

object TenureInfoAdapter : Adapter<OffMarketDetailsQuery.Tenure> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "symbol")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OffMarketDetailsQuery.Tenure {
    var typename: String? = null
    var name: String? = null
    var symbol: TenureEnum? = null
    while (true) {
      // Results 0, 1 and 2 match positions in RESPONSE_NAMES; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          symbol = TenureEnumAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          break
        }
      }
    }
    // missingField throws, so reading fails on the first missing field in the order __typename,
    // name, symbol. After these checks the compiler treats all three as non-null.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (symbol == null) {
      missingField(reader, "symbol")
    } else {
      return OffMarketDetailsQuery.Tenure(typename, name, symbol)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OffMarketDetailsQuery.Tenure,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("symbol")
    TenureEnumAdapter.toJson(writer, customScalarAdapters, value.symbol)
  }
}
