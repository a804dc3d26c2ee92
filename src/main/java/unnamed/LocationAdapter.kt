/*
 * Reads and writes the SouthWest point of a map-bounds query: its __typename, longitude ("long")
 * and latitude ("lat"). All three fields are required. The loop dispatches on the index that
 * selectName returns, so the fields may arrive in any order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LocationAdapter : Adapter<AndroidMapBoundsQuery.SouthWest> {
  private val RESPONSE_NAMES = listOf("__typename", "long", "lat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.SouthWest {
    var typename: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    while (true) {
      // For example, keys in the order lat, long, __typename give indexes 2, 1 and 0. Each is
      // stored in its own variable.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the three is still null after the loop, missingField throws and names the first
    // missing field in this order.
    return AndroidMapBoundsQuery.SouthWest(
      __typename = typename ?: missingField(reader, "__typename"),
      long = longitude ?: missingField(reader, "long"),
      lat = latitude ?: missingField(reader, "lat")
    )
  }

  /**
   * Fields are always written in the order __typename, long, lat, whatever order they were read
   * in.
   */
  override fun toJson(writer: JsonWriter,
                      customScalarAdapters: CustomScalarAdapters, value: AndroidMapBoundsQuery.SouthWest) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("long")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.long)

    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
  }
}
