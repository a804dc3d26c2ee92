/*
 * Adapts GeoCoordinates to a two-element JSON list, passing the list's elements to the constructor
 * in order and writing latitude then longitude.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object FloatPairAdapter {
  val adapter = object : Adapter<GeoCoordinates> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoCoordinates {
      // Any JSON number is accepted because elements go through Number, so [59, 18.5] becomes
      // 59.0f and 18.5f; a non-list value fails the cast, and a shorter list fails on indexing.
      val p = AnyAdapter.fromJson(reader, customScalarAdapters) as List<Any?>
      return GeoCoordinates((p[0] as Number).toFloat(), (p[1] as Number).toFloat())
    }

    /** Writes the [lat, long] pair that fromJson reads (the normalized cache stores it this way). */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoCoordinates) {
      AnyAdapter.toJson(writer, customScalarAdapters, listOf(value.latitude.toDouble(), value.longitude.toDouble()))
    }
  }
}
