/*
 * Converts a FollowedHomeDetails.Tenure1 to and from JSON field by field, with __typename, name
 * and symbol all required. Neither method opens or closes the object, so the surrounding braces
 * must be handled outside this adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SymbolAdapter: Adapter<FollowedHomeDetails.Tenure1> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "symbol")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDetails.Tenure1 {
    var typename: String? = null
    var name: String? = null
    var symbol: TenureEnum? = null

    while (true) {
      // selectName gives each key's position in RESPONSE_NAMES, so the when branches must follow
      // that list's order; a negative result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> { typename= StringAdapter.fromJson(reader, customScalarAdapters) }
        1 -> { name= StringAdapter.fromJson(reader, customScalarAdapters) }
        2 -> { symbol= TenureEnum_ResponseAdapter.fromJson(reader, customScalarAdapters) }
        else -> break
      }
    }

    // missingField never returns, which lets the three values below be passed as non-null.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    if (name == null) {
      missingField(reader, "name")
    }

    if (symbol == null) {
      missingField(reader, "symbol")
    }

    return FollowedHomeDetails.Tenure1(
        __typename = typename,
        name = name,
        symbol = symbol
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      FollowedHomeDetails.Tenure1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("symbol")
    TenureEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.symbol)
  }
}
