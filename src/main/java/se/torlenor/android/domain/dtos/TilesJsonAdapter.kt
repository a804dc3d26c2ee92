/*
 * Converts Tiles to and from a JSON object with four optional string keys. One shared nullable
 * string adapter reads and writes all four. fromJson records in a bitmask which keys appeared.
 * When all four did, it calls the plain constructor. Otherwise it calls the defaults constructor
 * through reflection, cached in constructorRef, so absent keys take the Tiles defaults. toJson
 * always writes all four names.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TilesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tiles>() {

    /**
     * The index order here must match the when branches below, from 0 for locationsURL to 3 for
     * resultsHighDPIURL.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("locationsURL", "locationsHighDPIURL", "resultsURL",
            "resultsHighDPIURL")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "locationsURL")

    @Volatile
    private var constructorRef: Constructor<Tiles>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Tiles {
        var locationsURL: String? = null
        var locationsHighDPIURL: String? = null
        var resultsURL: String? = null
        var resultsHighDPIURL: String? = null
        // Bits 0 to 3 stand for the four parameters in declaration order, and a bit still set
        // means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locationsURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    locationsHighDPIURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    resultsURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    resultsHighDPIURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four present: -1 with bits 0 to 3 cleared is 0xfffffff0. Only resultsURL present:
        // mask0 is 0xfffffffb, so bits 0, 1 and 3 tell the constructor to default the other three.
        return if (mask0 == 0xfffffff0.toInt()) {
            Tiles(
                    locationsURL = locationsURL,
                    locationsHighDPIURL = locationsHighDPIURL,
                    resultsURL = resultsURL,
                    resultsHighDPIURL = resultsHighDPIURL
            )
        } else {
            // The parameter types are the four String fields, then the Int mask, then the marker,
            // which is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Tiles> = this.constructorRef
                ?: Tiles::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                    locationsURL,
                    locationsHighDPIURL,
                    resultsURL,
                    resultsHighDPIURL,
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Tiles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationsURL")
        // Null fields are still handed to the writer. Whether they appear in the output depends on
        // the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value_.locationsURL)
        writer.name("locationsHighDPIURL")
        nullableStringAdapter.toJson(writer, value_.locationsHighDPIURL)
        writer.name("resultsURL")
        nullableStringAdapter.toJson(writer, value_.resultsURL)
        writer.name("resultsHighDPIURL")
        nullableStringAdapter.toJson(writer, value_.resultsHighDPIURL)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Tiles").append(')')
    }
}
