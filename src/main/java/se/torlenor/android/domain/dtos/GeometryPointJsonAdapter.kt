/*
 * Converts GeometryPoint to and from a JSON object holding lat and long as numbers, both required
 * and read through one Double adapter. Reading reports an explicit null through unexpectedNull at
 * its key and an absent key through missingProperty once the object ends. Unrecognized keys are
 * skipped with their values.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GeometryPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeometryPoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("GeometryPoint").append(')')
  }

  override fun fromJson(reader: JsonReader): GeometryPoint {
    var lat: Double? = null
    // Starting at null lets the checks below tell a missing key from one that was read, because a
    // value that was read can never be null.
    var long: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Each branch assigns directly, so if a key repeats, the later value overwrites the
        // earlier one.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
        1 -> long = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
        else -> { }
      }
    }
    reader.endObject()
    // lat is checked first, so an empty object reports only lat as missing.
    return GeometryPoint(
        lat = lat ?: throw missingProperty("lat", "lat", reader),
        long = long ?: throw missingProperty("long", "long", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GeometryPoint?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("long")
    doubleAdapter.toJson(writer, value.long)
    writer.endObject()
  }
}
