/*
 * Converts a VerificationRequestResponse to and from a JSON object with one optional string key,
 * id. Unlike the required fields elsewhere, id has no null or missing check. Both an explicit null
 * and an absent key yield an object with a null id, and unknown keys are skipped.
 */
package se.torlenor.android.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerificationRequestResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerificationRequestResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
        )

    val idAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): VerificationRequestResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerificationRequestResponse(
            id = id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerificationRequestResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null id is handed to the string adapter; Moshi's writer leaves out a null value and
        // its name unless it is set to serialize nulls.
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 49 equals the length of the result: 21 for the prefix, 27 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("VerificationRequestResponse")
                .append(')')
        }
}
