/*
 * Converts CreateUserError to and from a JSON object with two required string keys, message and
 * type. The options table maps each key to an index that fromJson switches on. One String adapter,
 * fetched once from Moshi in the constructor, reads and writes both values. fromJson gathers the
 * fields into locals in any key order and builds the object only after the closing brace, so a
 * missing key fails there while a JSON null fails at once.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateUserError>() {

    /**
     * Index 0 is message and index 1 is type; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "type")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CreateUserError").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateUserError {
        reader.beginObject()
        var message: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                }
                1 -> {
                    type = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateUserError(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateUserError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("type")
        messageAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
