/*
 * Converts a construction year span between JSON and OffMarketDetailsQuery.ConstructionYearSpan1,
 * and both of its fields, __typename and formatted, are required strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

class OffMarketDetailsConstructionYearSpan1Adapter : Adapter<OffMarketDetailsQuery.ConstructionYearSpan1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.ConstructionYearSpan1 {
    var typename: String? = null
    var formatted: String? = null

    while (true) {
      // Branches 0 and 1 are positions in fieldNames. Any other result ends the loop, and a name
      // seen twice keeps its last value.
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      missingField(reader, "__typename")
    }

    // Each check throws through missingField and __typename is checked first, so an empty object
    // is reported as missing __typename.
    if (formatted == null) {
      missingField(reader, "formatted")
    }

    return OffMarketDetailsQuery.ConstructionYearSpan1(
        __typename = typename,
        formatted = formatted,
    )
  }

  /**
   * Writes the two names into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.ConstructionYearSpan1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }

  companion object {
    val instance = OffMarketDetailsConstructionYearSpan1Adapter()

    val fieldNames = listOf("__typename", "formatted")
  }
}
