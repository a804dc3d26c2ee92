/*
 * Converts a Ui to and from a JSON object with a required string action and an optional messages
 * list. The list goes through the Moshi adapter for List<Message>, so each element is read by
 * whatever adapter Moshi holds for Message. Unknown keys are skipped.
 */
package se.torlenor.android.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class UiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Ui>() {
    /**
     * The order of these keys fixes the indices 0 and 1 tested in fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "action",
            "messages",
        )

    val actionAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "action",
        )

    val messagesAdapter: JsonAdapter<List<Message>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Message::class.java),
            emptySet(),
            "messages",
        )

    override fun fromJson(reader: JsonReader): Ui {
        var action: String? = null
        var messages: List<Message>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = actionAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "action",
                    "action",
                    reader,
                )
                // This branch has no null check, so an explicit JSON null and an absent key both
                // leave messages as null.
                1 -> messages = messagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only action is required; a Ui may be built with null messages.
        return Ui(
            action = action ?: throw JsonUtil.missingProperty(
                "action",
                "action",
                reader,
            ),
            messages = messages,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Ui?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("messages")
        // A null list is written as a JSON null, which Moshi's writer drops together with its name
        // unless the writer is set to serialize nulls.
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(24) {
            append("GeneratedJsonAdapter(").append("Ui").append(')')
        }
}
