/*
 * Converts a coordinates object between response JSON and GraphCoordinates, mapping the JSON names
 * lat and long to latitude and longitude. All three fields are required. fromJson gathers them by
 * name, in any order, and calls missingField for whichever one is absent. toJson writes
 * __typename, lat and long in that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter4 : Adapter<GraphCoordinates> {
  /**
   * This order fixes the selectName indices: 0 is __typename, 1 is lat, 2 is long.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "lat", "long")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphCoordinates {
    var typename: String? = null
    var lat: Double? = null
    var long: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: an object with lat 59.3 and long 18.1 gives latitude 59.3 and longitude 18.1;
    // leaving out lat throws for "lat" instead.
    return GraphCoordinates(
      typename = typename ?: run {
        missingField(reader, "__typename")
      },
      latitude = lat ?: run {
        missingField(reader, "lat")
      },
      longitude = long ?: run {
        missingField(reader, "long")
      },
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphCoordinates,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("long")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
