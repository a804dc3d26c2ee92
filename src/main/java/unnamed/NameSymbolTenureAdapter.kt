/*
 * Reads and writes the tenure object of the sold-property timeline query, which has the fields
 * __typename, name and symbol. fromJson fills each field by its index in RESPONSE_NAMES until
 * selectName returns a result outside that list. It then requires all three fields, and symbol is
 * parsed by TenureEnum_ResponseAdapter. toJson writes the three names in list order into an object
 * that the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * ResponseAdapter that lowers generated models into a simple object structure ready for
 * serialization.
 */
object NameSymbolTenureAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.Tenure2> {
  /**
   * Positions 0 to 2 here are the branch numbers in fromJson's when.
   */
  private val RESPONSE_NAMES = listOf("__typename", "name", "symbol")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.Tenure2 {
    var typename: String? = null
    var name: String? = null
    var symbol: TenureEnum? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> symbol = TenureEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws for the first absent field in this order, so a response that lacks both
    // name and symbol reports name.
    if (typename == null) missingField(reader, "__typename")
    if (name == null) missingField(reader, "name")
    if (symbol == null) missingField(reader, "symbol")
    return AndroidGetSoldPropertyTimelineQuery.Tenure2(
      __typename = typename,
      name = name,
      symbol = symbol
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.Tenure2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("symbol")
    TenureEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.symbol)
  }
}
