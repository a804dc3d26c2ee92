/*
 * Converts DeletePushDeviceResult to and from a JSON object that holds a single wasDeleted flag,
 * using Moshi. fromJson loops over the members, reads wasDeleted with the primitive Boolean
 * adapter and skips the rest. It constructs the result only when the flag was both present and
 * non-null. toJson writes exactly that one name.
 */
package se.torlenor.android.pushnotifications.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeletePushDeviceResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletePushDeviceResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wasDeleted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "wasDeleted")

    /**
     * The capacity of 44 matches the 21-character prefix, the 22-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeletePushDeviceResult").append(')')
    }

    override fun fromJson(reader: JsonReader): DeletePushDeviceResult {
        var wasDeleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, and the error reports wasDeleted and the reader's
                // current path.
                0 -> wasDeleted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("wasDeleted", "wasDeleted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"wasDeleted":false,"extra":1} gives wasDeleted = false, while {} throws
        // missingProperty.
        return DeletePushDeviceResult(
            wasDeleted = wasDeleted ?: throw Util.missingProperty("wasDeleted", "wasDeleted",
                reader)
        )
    }

    /**
     * A null value throws before anything is written, so the writer is left unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: DeletePushDeviceResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wasDeleted")
        booleanAdapter.toJson(writer, value_.wasDeleted)
        writer.endObject()
    }
}
