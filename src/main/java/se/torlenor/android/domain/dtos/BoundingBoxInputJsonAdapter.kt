/*
 * Converts a JSON object with the number fields south, west, north and east to and from
 * BoundingBoxInput. fromJson reads the fields in any order into local doubles and records which
 * ones it saw in a bit mask. When all four were seen, it calls the plain constructor; otherwise it
 * calls a defaults constructor that is looked up once by reflection and kept in constructorRef.
 * toJson always writes all four fields in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class BoundingBoxInputJsonAdapter(moshi: Moshi) : JsonAdapter<BoundingBoxInput>() {
    /**
     * Filled by fromJson on first use. It is volatile so that other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<BoundingBoxInput>? = null
    /**
     * selectName returns the index of a name in this list, so this order must match the when
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("south", "west", "north", "east")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "south")

    override fun fromJson(reader: JsonReader): BoundingBoxInput {
        reader.beginObject()
        var south = 0.0
        var west = 0.0
        var north = 0.0
        var east = 0.0
        // One bit per property, cleared once the property has been read
        var mask = -1
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values. A repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    south = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("south", "south", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    west = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("west", "west", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    north = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("north", "north", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    east = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("east", "east", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, so this holds only when every field was read.
        if (mask == -16) {
            return BoundingBoxInput(south, west, north, east)
        }
        // Some properties were absent: use the constructor that fills in their default values
        val localConstructor = constructorRef ?: BoundingBoxInput::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask's set bits mark the unread arguments for the defaults constructor. For example,
        // if only east is absent, only bits 0 to 2 are cleared, giving a mask of -8 with the value
        // 8 still set.
        return localConstructor.newInstance(south, west, north, east, mask, null)
    }

    /**
     * Throws on null instead of writing JSON null. Wrap the adapter with nullSafe() to allow
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value: BoundingBoxInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("south")
        doubleAdapter.toJson(writer, value.south)
        writer.name("west")
        doubleAdapter.toJson(writer, value.west)
        writer.name("north")
        doubleAdapter.toJson(writer, value.north)
        writer.name("east")
        doubleAdapter.toJson(writer, value.east)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter("+"BoundingBoxInput"+")"
}
