/*
 * Reads and writes Coordinates as a JSON object with keys x and y, passing each number through one
 * primitive double adapter. While reading, fromJson records the keys it saw in a bit mask. If both
 * keys appeared, it calls the primary constructor. Otherwise it reflectively calls the synthetic
 * defaults constructor, so missing fields take their Kotlin defaults.
 */
package se.torlenor.android.domain.deprecated.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {
    /**
     * selectName returns each name's index here: 0 for x and 1 for y, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "latitude"
    )

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Coordinates>? = null
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("Coordinates")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Coordinates {
        // All bits start set; reading x clears bit 0 and reading y clears bit 1.
        var mask1 = -1
        var latitude_: Double? = 0.0
        var longitude_: Double? = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude_ = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "x", reader)
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    longitude_ = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "y", reader)
                    mask1 = mask1 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both keys present leaves 0xfffffffc, so the direct call runs; only x present leaves
        // 0xfffffffd and takes the reflective path.
        return if (mask1 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Coordinates(
                latitude = latitude_!!,
                longitude = longitude_!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Coordinates> = this.constructorRef
                ?: Coordinates::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A set bit in mask1 makes that parameter use its default; the trailing null fills the
            // marker argument.
            localConstructor.newInstance(
                latitude_,
                longitude_,
                mask1,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Coordinates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("y")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
