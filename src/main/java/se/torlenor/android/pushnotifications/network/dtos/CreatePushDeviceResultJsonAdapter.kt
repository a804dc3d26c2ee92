/*
 * Reads and writes CreatePushDeviceResult as a JSON object through Moshi. fromJson sends
 * pushDeviceId to the String adapter and wasCreated to the primitive Boolean adapter, and it skips
 * unknown names. It then builds the result, where pushDeviceId may stay null but wasCreated must
 * be present and non-null. toJson always writes both names, pushDeviceId first.
 */
package se.torlenor.android.pushnotifications.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreatePushDeviceResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePushDeviceResult>() {
    /**
     * The order matters: selectName gives 0 for pushDeviceId and 1 for wasCreated, which match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushDeviceId", "wasCreated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pushDeviceId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "wasCreated")

    /**
     * The capacity of 44 is the result length: a 21-character prefix, a 22-character class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreatePushDeviceResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CreatePushDeviceResult {
        var pushDeviceId: String? = null
        var wasCreated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and an absent name both leave
                // pushDeviceId null, which the nullable property accepts.
                0 -> pushDeviceId = stringAdapter.fromJson(reader)
                // Unlike pushDeviceId, wasCreated throws on a JSON null.
                1 -> wasCreated = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("wasCreated", "wasCreated", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"wasCreated":true} gives pushDeviceId = null and wasCreated = true, while
        // {"pushDeviceId":"x"} throws because wasCreated is missing.
        return CreatePushDeviceResult(
            pushDeviceId = pushDeviceId,
            wasCreated = wasCreated ?: throw Util.missingProperty("wasCreated", "wasCreated",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePushDeviceResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushDeviceId")
        stringAdapter.toJson(writer, value_.pushDeviceId)
        writer.name("wasCreated")
        booleanAdapter.toJson(writer, value_.wasCreated)
        writer.endObject()
    }
}
