/*
 * Converts DeletePushDeviceMutation to and from a JSON object whose only recognised key is
 * deletePushDevice. Reading selects that key by index from the options table and delegates its
 * value to the DeletePushDeviceResult adapter that Moshi supplies. Any other keys are skipped
 * along with their values. Presence is verified only after the closing brace has been consumed.
 * Writing mirrors this, emitting one named field through the same nested adapter.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.pushnotifications.network.dtos.DeletePushDeviceResult

public class DeletePushDeviceMutationJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletePushDeviceMutation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deletePushDevice")

    private val deletePushDeviceResultAdapter: JsonAdapter<DeletePushDeviceResult> =
        moshi.adapter<DeletePushDeviceResult>(DeletePushDeviceResult::class.java, emptySet(),
            "deletePushDevice")

    /**
     * The buffer size of 46 equals the text length: a 21-character prefix, the 24-character class
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DeletePushDeviceMutation").append(')')
    }

    public override fun fromJson(reader: JsonReader): DeletePushDeviceMutation {
        var deletePushDevice: DeletePushDeviceResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 handles deletePushDevice. A repeated key replaces the previous value, and a
            // JSON null raises an error naming the field and reader path.
            when (reader.selectName(options)) {
                0 -> {
                    deletePushDevice = deletePushDeviceResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deletePushDevice", "deletePushDevice",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object has been read, so an object lacking deletePushDevice
        // fails here rather than mid-parse.
        return DeletePushDeviceMutation(
            deletePushDevice ?: throw Util.missingProperty("deletePushDevice",
                "deletePushDevice", reader))
    }
    

    /**
     * A null argument throws immediately; use nullSafe() on this adapter to write JSON null
     * instead.
     */
    public override fun toJson(writer: JsonWriter, value_: DeletePushDeviceMutation?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deletePushDevice")
        deletePushDeviceResultAdapter.toJson(writer, value_.deletePushDevice)
        writer.endObject()
    }

}
