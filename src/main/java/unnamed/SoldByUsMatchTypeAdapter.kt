package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.SoldByUsMatchType

/**
 * Reads and writes the SoldByUsMatchType enum by its raw value; an unknown value becomes UNKNOWN__.
 */
object SoldByUsMatchTypeAdapter : Adapter<SoldByUsMatchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoldByUsMatchType =
      SoldByUsMatchType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoldByUsMatchType) {
    writer.value(value.rawValue)
  }
}
