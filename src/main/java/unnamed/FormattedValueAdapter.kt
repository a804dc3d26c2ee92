/*
 * Converts the NumberOfRooms object between JSON and its Kotlin class, with both __typename and
 * formatted read and written as strings. fromJson walks the object's names, and parsing stops at
 * the first name that is not in FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FormattedValueAdapter : Adapter<GraphOffMarketApartment.NumberOfRooms> {
  /**
   * The when branches in fromJson rely on this list order, with index 0 for __typename and 1 for
   * formatted.
   */
  val FIELD_NAMES: List<String> = listOf<String>(
    "__typename",
    "formatted"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphOffMarketApartment.NumberOfRooms {
    var typename: String? = null
    var formatted: String? = null
    loop@ while(true) {
      when(reader.selectName(FIELD_NAMES)) { 
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If either field never appeared, missingField fails the parse instead of producing a null.
    return GraphOffMarketApartment.NumberOfRooms(
      __typename = typename ?: missingField(reader, "__typename"),
      formatted = formatted ?: missingField(reader, "formatted")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphOffMarketApartment.NumberOfRooms,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
