/*
 * Converts between a JSON object and DeletePushDeviceVariables using Moshi. The constructor takes
 * Moshi only to get the String adapter for the single field. fromJson walks the object's members,
 * reads pushDeviceId and skips any other name. It builds the value after the object closes and
 * throws if the id was absent or JSON null. toJson writes that one name back.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeletePushDeviceVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletePushDeviceVariables>() {
    /**
     * selectName returns a name's index in this list, so 0 means pushDeviceId and -1 means any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushDeviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pushDeviceId")

    /**
     * The capacity of 47 is the exact result length: 21 for the prefix, 25 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DeletePushDeviceVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): DeletePushDeviceVariables {
        // This stays null until the name is read, so null after the loop means the name never
        // appeared.
        var pushDeviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here at once, which is separate from an absent name,
                // caught after the loop.
                0 -> pushDeviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pushDeviceId", "pushDeviceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed along with the name, nested objects included, so
                    // that the reader sits at the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the name repeats, the later value overwrites the earlier one before construction.
        return DeletePushDeviceVariables(
            pushDeviceId = pushDeviceId ?: throw Util.missingProperty("pushDeviceId",
                "pushDeviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletePushDeviceVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushDeviceId")
        stringAdapter.toJson(writer, value_.pushDeviceId)
        writer.endObject()
    }
}
