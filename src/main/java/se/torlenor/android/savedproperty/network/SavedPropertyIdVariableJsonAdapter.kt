/*
 * Converts SavedPropertyIdVariable to and from a JSON object with one required string, propertyId.
 * SavedPropertyService uses this type as the query variables for both its add and delete calls.
 * Reading rejects a null or missing propertyId and skips other names; writing emits only
 * propertyId.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedPropertyIdVariableJsonAdapter(moshi: Moshi) : JsonAdapter<SavedPropertyIdVariable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("propertyId")

    private val propertyIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "propertyId")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SavedPropertyIdVariable").append(')')
    }

    override fun fromJson(reader: JsonReader): SavedPropertyIdVariable {
        var propertyId: String? = null
        reader.beginObject()
        // selectName returns 0 for propertyId and -1 for any other name, which is then skipped
        // together with its value, whether nested or not.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    propertyId = propertyIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("propertyId", "propertyId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavedPropertyIdVariable(
                propertyId = propertyId ?: throw Util.missingProperty("propertyId", "propertyId",
                        reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so this adapter must be wrapped with
     * nullSafe() when null output is needed.
     */
    override fun toJson(writer: JsonWriter, value_: SavedPropertyIdVariable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("propertyId")
        propertyIdAdapter.toJson(writer, value_.propertyId)
        writer.endObject()
    }
}
