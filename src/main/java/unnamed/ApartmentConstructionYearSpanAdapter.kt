/*
 * Converts the construction-year span object of a GraphQL response between JSON and
 * ApartmentConstructionYearSpan. fromJson reads keys in whatever order they arrive and keeps only
 * the three known ones. It then requires all three before building the object. toJson writes the
 * same three names back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.OffMarketSearchBuildingQuery.ConstructionYearSpan as ApartmentConstructionYearSpan

public object ApartmentConstructionYearSpanAdapter : Adapter<ApartmentConstructionYearSpan> {
  /**
   * The position of each name is the index that selectName returns and that fromJson's when
   * matches on, so reordering this list means renumbering those branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "formatted", "start")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApartmentConstructionYearSpan {
    var __typename: String? = null
    var formatted: String? = null
    var start: Int? = null
    // Any selectName result other than 0, 1 or 2 ends the loop, so the object is read once, front
    // to back.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField ends parsing with an error. After these checks all three values are known to be
    // non-null, so a response lacking, say, "start" never yields a half-filled span.
    val __typename_value = __typename
    if (__typename_value == null) {
      missingField(reader, "__typename")
    }
    val formatted_value = formatted
    if (formatted_value == null) {
      missingField(reader, "formatted")
    }
    val start_value = start
    if (start_value == null) {
      missingField(reader, "start")
    }
    return ApartmentConstructionYearSpan(
      __typename = __typename_value,
      formatted = formatted_value,
      start = start_value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApartmentConstructionYearSpan,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    writer.name("start")
    IntAdapter.toJson(writer, customScalarAdapters, value.start)
  }
}
