/*
 * Converts CreatePushDeviceMutation to and from a JSON object whose only recognised key is
 * createPushDevice. When reading, keys are matched against the options table and the nested value
 * goes to the CreatePushDeviceResult adapter obtained from Moshi. The result is built only after
 * the object closes, so a missing key is detected at the end. When writing, the same single key is
 * emitted through that same nested adapter.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.pushnotifications.network.dtos.CreatePushDeviceResult

public class CreatePushDeviceMutationJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePushDeviceMutation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("createPushDevice")

    private val createPushDeviceResultAdapter: JsonAdapter<CreatePushDeviceResult> =
        moshi.adapter<CreatePushDeviceResult>(CreatePushDeviceResult::class.java, emptySet(),
            "createPushDevice")

    /**
     * The capacity of 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CreatePushDeviceMutation").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreatePushDeviceMutation {
        var createPushDevice: CreatePushDeviceResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is createPushDevice. If the key repeats, the later value overwrites the
            // earlier one. An explicit JSON null throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> {
                    createPushDevice = createPushDeviceResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createPushDevice", "createPushDevice",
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
        return CreatePushDeviceMutation(
            createPushDevice ?: throw Util.missingProperty("createPushDevice",
                "createPushDevice", reader))
    }
    

    /**
     * A null value throws at once; callers that need null written must wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: CreatePushDeviceMutation?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createPushDevice")
        createPushDeviceResultAdapter.toJson(writer, value_.createPushDevice)
        writer.endObject()
    }

}
