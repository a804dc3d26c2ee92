/*
 * Reads and writes Coordinates as a JSON object with lat and long number keys, using one Double
 * adapter for both. Both keys are required: a key given as null fails as soon as it is read, and a
 * key that never appears fails after the object closes. Unknown keys are skipped along with their
 * values.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CoordinatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Coordinates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Coordinates").append(')')
  }

  override fun fromJson(reader: JsonReader): Coordinates {
    // Null here means the key has not been seen yet, which the missingProperty checks below rely
    // on; a value that was read is never null.
    var lat: Double? = null
    var long: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
        }
        1 -> {
          long = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
        }
        else -> { }
      }
    }
    reader.endObject()
    // lat is checked before long, so {"lat": 59.3} fails naming long, and {} fails naming only
    // lat.
    return Coordinates(
      lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
      long = long ?: throw Util.missingProperty("long", "long", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: Coordinates?) {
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
