/*
 * An Apollo adapter that converts the LivingArea object of GraphOffMarketApartment to and from
 * JSON; both of its fields, __typename and formatted, are required strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object OffMarketApartmentLivingAreaAdapter : Adapter<GraphOffMarketApartment.LivingArea> {
  val fieldNames = listOf(
          "__typename",
          "formatted"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphOffMarketApartment.LivingArea {
    var typename: String? = null
    var formatted: String? = null

    // Indices follow the order of fieldNames: 0 sets typename, 1 sets formatted, and any other
    // result ends the loop. A repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so missingField is called for whichever one was never read, with
    // typename checked first.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (formatted == null) {
      missingField(reader, "formatted")
    }

    return GraphOffMarketApartment.LivingArea(
            __typename = typename,
            formatted = formatted
    )
  }

  /**
   * Fields are written in fieldNames order, each name before its value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphOffMarketApartment.LivingArea) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
