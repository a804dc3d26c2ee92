/*
 * Converts NotificationResponse to and from a JSON object whose only recognised key, notification,
 * holds a Notification DTO. Moshi supplies the adapter that parses and writes the nested value, so
 * this class handles only the wrapper's braces and key. Extra keys are skipped, and a missing or
 * null notification throws.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.Notification

class NotificationResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NotificationResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("notification")
    val notificationAdapter: JsonAdapter<Notification> = moshi.adapter<Notification>(Notification::class.java, emptySet(), "notification")

    override fun toString(): kotlin.String {
        // 42 equals the output length: 21 for the prefix, 20 for NotificationResponse and 1 for
        // the parenthesis.
        val stringBuilder = StringBuilder(42)
        stringBuilder.append("GeneratedJsonAdapter(").append("NotificationResponse").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): NotificationResponse {
        var notification: Notification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The Notification adapter consumes the whole nested object before the loop
                    // checks for the next name.
                    notification = notificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification", "notification", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationResponse(notification = notification ?: throw Util.missingProperty("notification", "notification", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NotificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        notificationAdapter.toJson(writer, value_.notification)
        writer.endObject()
    }
}
