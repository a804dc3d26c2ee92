package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.LocationType

/**
 * Reads and writes the LocationType enum by its raw value; an unknown value becomes UNKNOWN__.
 */
object LocationTypeAdapter : Adapter<LocationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationType =
      LocationType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationType) {
    writer.value(value.rawValue)
  }
}
