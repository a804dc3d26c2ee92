/*
 * Converts a Message to and from a JSON object whose only key is "id". The id is read and written
 * through an Int adapter taken from the Moshi instance given to the constructor. Reading walks the
 * object's keys and builds the Message only after the closing brace. A missing or null id
 * therefore fails the read instead of producing a Message.
 */
package se.torlenor.android.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class MessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message>() {
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
        )

    val idAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): Message {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here straight away, while an absent key is caught only
                // after the loop, by missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Message(
            id = id ?: throw JsonUtil.missingProperty(
                "id",
                "id",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Message?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of the result: 21 characters of prefix, 7 for Message
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Message").append(')')
        }
}
