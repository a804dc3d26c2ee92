/*
 * Maps the MapSamplePinAppearance enum to and from its raw JSON string. fromJson resolves the
 * string through safeValueOf, and toJson writes the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.json.JsonWriter

object MapSamplePinAppearanceAdapter : Adapter<MapSamplePinAppearance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MapSamplePinAppearance {
    // The !! throws if nextString yields null, so a JSON null is not accepted for this enum.
    val rawValue = reader.nextString()!!
    return MapSamplePinAppearance.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      MapSamplePinAppearance) {
    writer.value(value.rawValue)
  }
}
