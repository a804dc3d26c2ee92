package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class CoordinatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Coordinates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<Coordinates>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Coordinates").append(')')
  }

  override fun fromJson(reader: JsonReader): Coordinates {
    // The 0.0f values only fill the primitive slots; a missing key leaves its bit set, and the
    // declared default is used instead.
    var lat: Float? = 0.0f
    var long: Float? = 0.0f
    // Each cleared bit marks a property read from JSON; the rest take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lat = floatAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // The JSON key is "long" but the property is lon, so the error names both.
          long = floatAdapter.fromJson(reader) ?: throw unexpectedNull("lon", "long", reader)
          mask = mask and (1 shl 1).inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both "lat" and "long" were read.
    if (mask == -4) {
      return Coordinates(
        lat = lat!!,
        lon = long!!,
      )
    } else {
      // If either coordinate is missing, the defaults constructor fills it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Coordinates> = this.constructorRef ?:
          Coordinates::class.java.getDeclaredConstructor(
          Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          lat,
          long,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Coordinates?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    floatAdapter.toJson(writer, value.lat)
    // Written back under "long" so output reads back through fromJson unchanged.
    writer.name("long")
    floatAdapter.toJson(writer, value.lon)
    writer.endObject()
  }
}
