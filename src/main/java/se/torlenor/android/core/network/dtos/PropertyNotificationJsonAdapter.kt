/*
 * Converts PropertyNotification objects to and from JSON with Moshi. The constructor looks up one
 * delegate adapter per field type, and fromJson and toJson reuse those adapters. fromJson gathers
 * each recognized key into a local and needs only "listing" to build the object. It then copies
 * each field that arrived onto the new instance and keeps the instance's own values for absent
 * keys. toJson writes all seven keys in a fixed order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.NotificationType

class PropertyNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyNotification>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering the names without renumbering the when branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listing", "createdAt", "id", "isRead",
        "isSeen", "title", "type"
    )

    private val propertyListingAdapter: JsonAdapter<PropertyListing> =
        moshi.adapter(PropertyListing::class.java, emptySet(), "listing")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isRead")

    /**
     * This delegate's result is not checked for null, unlike the others, so a JSON null for "type"
     * is accepted.
     */
    private val nullableNotificationTypeAdapter: JsonAdapter<NotificationType> =
        moshi.adapter(NotificationType::class.java, emptySet(), "type")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("PropertyNotification").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PropertyNotification {
        var createdAt: String? = null
        var listing: PropertyListing? = null
        var id: String? = null
        var isRead: Boolean? = null
        var isSeen: Boolean? = null
        var title: String? = null

        var type: NotificationType? = null
        // Records that the "type" key was present, which separates an explicit null from an absent
        // key: {"type":null} clears type, while omitting the key keeps the instance's value.
        var type_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the last value read wins, because each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    listing = propertyListingAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("listing", "listing", reader)
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    isRead = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isRead", "isRead", reader)
                }
                4 -> {
                    isSeen = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSeen", "isSeen", reader)
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                }
                6 -> {
                    type = nullableNotificationTypeAdapter.fromJson(reader)
                    type_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only listing goes through the constructor, so it alone raises a missing-property error;
        // JSON without "listing" fails even when every other key is present.
        val result = PropertyNotification(
            listing = listing ?: throw Util.missingProperty("listing", "listing", reader)
        )
        return result.apply {
            // An absent key leaves the local null, so the elvis keeps whatever value the new
            // instance already holds.
            this.createdAt = createdAt ?: this.createdAt
            this.id = id ?: this.id
            this.isRead = isRead ?: this.isRead
            this.isSeen = isSeen ?: this.isSeen
            this.title = title ?: this.title
            this.type = if (type_set) type else this.type
        }
    }

    override fun toJson(writer: JsonWriter, value_: PropertyNotification?) {
        // A null value is rejected here rather than written as JSON null; callers who need that
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listing")
        propertyListingAdapter.toJson(writer, value_.listing)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("isSeen")
        booleanAdapter.toJson(writer, value_.isSeen)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableNotificationTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
