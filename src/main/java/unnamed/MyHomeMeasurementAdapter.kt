/*
 * Converts between a measurement's JSON fields and MyHomeMeasurement, and all four fields are
 * required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the GraphMyHomeMeasurement fragment's fields (MyHomeMeasurement).
 */
object MyHomeMeasurementAdapter : Adapter<MyHomeMeasurement> {
  /**
   * The index selectName returns is a position in this list, matching branches 0 to 3.
   */
  private val RESPONSE_NAMES = listOf("__typename", "formatted", "unit", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeMeasurement {
    var __typename: String? = null
    var formatted: String? = null
    var unit: String? = null
    var value: Double? = null
    // Fields may come in any order; the loop stops at the first result outside 0 to 3.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> unit = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object lacking value, for instance, throws from missingField naming value, even though
    // the other three fields were read.
    return MyHomeMeasurement(
      __typename = __typename ?: missingField(reader, "__typename"),
      formatted = formatted ?: missingField(reader, "formatted"),
      unit = unit ?: missingField(reader, "unit"),
      value = value ?: missingField(reader, "value"),
    )
  }

  /**
   * Writes the four names in a fixed order into an object the caller opens and closes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeMeasurement) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    writer.name("unit")
    StringAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
