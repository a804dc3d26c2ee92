/*
 * Reads and writes a response envelope whose only field is "data", handing the payload to an
 * adapter that Moshi resolves for the single type argument. fromJson reads the object once, passes
 * the "data" value to that adapter and skips any other key. It fails if "data" is absent or null.
 * toJson writes the same one-key object.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class GraphQlResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<GraphQlResponse<T>>() {
    init {
        // Moshi supplies one Type per generic parameter, and exactly one is needed, for T; any
        // other count fails with IllegalArgumentException before the payload adapter is looked up.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "data")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GraphQlResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GraphQlResponse<T> {
        var data1: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, which is 0 for "data", or -1 for
            // any other key.
            when (reader.selectName(this.options)) {
                0 -> {
                    data1 = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }

                -1 -> {
                    // Both the unknown key and its whole value, nested or not, are discarded so
                    // the next hasNext call starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // data1 can only be null here if no "data" key was seen, since a null value throws above;
        // if "data" repeats, the last value wins.
        return GraphQlResponse(
            data = data1 ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GraphQlResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
