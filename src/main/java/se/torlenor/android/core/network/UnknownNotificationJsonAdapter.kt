/*
 * Moshi adapter for UnknownNotification, which Moshi finds through the class's @JsonClass
 * annotation. fromJson reads the six known fields into locals. It then copies each one onto a
 * freshly constructed instance only if it was present, so absent fields keep the defaults
 * UnknownNotification inherits. toJson writes all six back in a fixed order. The value adapters
 * are resolved once from the supplied Moshi and reused.
 */
package se.torlenor.android.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects
import se.torlenor.android.domain.dtos.NotificationType

class UnknownNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<UnknownNotification>() {
    /**
     * selectName returns an index into this list, so the order here must match the numbered
     * branches in fromJson; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt",
            "id",
            "isRead",
            "isSeen",
            "title",
            "type")

    /**
     * One non-null String adapter serves createdAt, id and title; the last argument only names the
     * field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "createdAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRead")

    private val nullableNotificationTypeAdapter: JsonAdapter<NotificationType?> = moshi.adapter(NotificationType::class.java,
            emptySet(), "type")

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("UnknownNotification").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): UnknownNotification {
        var createdAt: String? = null
        var id: String? = null
        var isRead: Boolean? = null
        var isSeen: Boolean? = null
        var title: String? = null
        var type: NotificationType? = null
        // Records whether "type" appeared at all, because a JSON null and a missing key both leave
        // type null. For example, {"type":null} stores null, while {} keeps the inherited default.
        var type_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any non-nullable field throws instead of falling back to the
                // default.
                0 -> createdAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                1 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> isRead = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRead", "isRead", reader)
                3 -> isSeen = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSeen", "isSeen", reader)
                4 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> {
                    type = nullableNotificationTypeAdapter.fromJson(reader)
                    type_set = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UnknownNotification()
        result.createdAt = createdAt ?: result.createdAt
        result.id = id ?: result.id
        result.isRead = isRead ?: result.isRead
        result.isSeen = isSeen ?: result.isSeen
        result.title = title ?: result.title
        result.type = if (type_set) type else result.type
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UnknownNotification?) {
        // Null values are rejected; callers that need null support must wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        val value = value_!!
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value.isRead)
        writer.name("isSeen")
        booleanAdapter.toJson(writer, value.isSeen)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableNotificationTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
