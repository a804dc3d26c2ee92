/*
 * Reads and writes SubscriptionNotification as a JSON object through Moshi, handing each value to
 * a per-type adapter built once from the Moshi instance. fromJson matches keys against options and
 * collects values into locals. The first three fields go to the constructor, and a bit mask
 * records which of them were absent so Kotlin's defaults can fill them. The other six are set on
 * the built object afterwards and keep the constructor's values when missing. toJson writes all
 * nine names in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class SubscriptionNotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionNotification>() {
    /**
     * The index of each name here is the number of its when branch in fromJson, so adding or
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subscriptionId",
            "subscriptionName",
            "numberOfNewListings",
            "id",
            "title",
            "type",
            "createdAt",
            "isRead",
            "isSeen",
        )

    /**
     * Shared by every non-null string field, not only subscriptionId; callers turn a JSON null
     * read through it into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subscriptionId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subscriptionName",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "numberOfNewListings",
        )

    private val nullableNotificationTypeAdapter: JsonAdapter<NotificationType?> =
        moshi.adapter(
            NotificationType::class.java,
            emptySet(),
            "type",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isRead",
        )

    @Volatile
    private var constructorRef: Constructor<SubscriptionNotification>? = null

    override fun fromJson(reader: JsonReader): SubscriptionNotification {
        var subscriptionId: String? = null
        var subscriptionName: String? = null
        var numberOfNewListings: Int? = 0
        var id: String? = null
        var title: String? = null
        var type: NotificationType? = null
        var typeSet = false
        var createdAt: String? = null
        var isRead: Boolean? = null
        var isSeen: Boolean? = null
        // A set bit marks a constructor parameter that keeps its default value
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for an unlisted
            // name; a repeated key is read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subscriptionId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("subscriptionId", "subscriptionId", reader)
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    subscriptionName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of keeping it.
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    numberOfNewListings =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("numberOfNewListings", "numberOfNewListings", reader)
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // These last six fields leave the mask untouched because they are assigned
                    // after construction, not passed to the constructor.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                }
                4 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("title", "title", reader)
                }
                5 -> {
                    type = nullableNotificationTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                6 -> {
                    createdAt =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("createdAt", "createdAt", reader)
                }
                7 -> {
                    isRead =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isRead", "isRead", reader)
                }
                8 -> {
                    isSeen =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isSeen", "isSeen", reader)
                }
            }
        }
        reader.endObject()

        // Reading all three constructor fields clears exactly bits 0 to 2, leaving 0xFFFFFFF8, so
        // the plain constructor runs and the !! cannot fail. Example: reading only subscriptionId
        // leaves 0xFFFFFFFE, so subscriptionName and numberOfNewListings take their defaults.
        val result: SubscriptionNotification =
            if (mask1 == 0xFFFFFFF8.toInt()) {
                SubscriptionNotification(
                    subscriptionId = subscriptionId!!,
                    subscriptionName = subscriptionName,
                    numberOfNewListings = numberOfNewListings!!,
                )
            } else {
                // Kotlin's defaults constructor takes the three values, then the mask and a null
                // DefaultConstructorMarker; any value whose mask bit is set is replaced by its
                // default.
                val constructor =
                    constructorRef
                        ?: SubscriptionNotification::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.java,
                            Int::class.java,
                            DefaultConstructorMarker::class.java,
                        ).also { constructorRef = it }
                constructor.newInstance(
                    subscriptionId,
                    subscriptionName,
                    numberOfNewListings,
                    mask1,
                    null,
                )
            }

        // A missing field keeps the value already on the object; isRead and isSeen are held as
        // Boolean? so that absent can be told apart from false.
        result.id = id ?: result.id
        result.title = title ?: result.title
        // typeSet is needed because null is a valid value here: an explicit JSON null clears type,
        // while an absent key keeps the constructor's value.
        if (typeSet) result.type = type
        result.createdAt = createdAt ?: result.createdAt
        result.isRead = isRead ?: result.isRead
        result.isSeen = isSeen ?: result.isSeen

        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: SubscriptionNotification?,
    ) {
        // A null value throws before anything is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine fields are written every time, in the same order as options, with
        // subscriptionName and type going through the nullable adapters.
        writer.beginObject()
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("subscriptionName")
        nullableStringAdapter.toJson(writer, value.subscriptionName)
        writer.name("numberOfNewListings")
        intAdapter.toJson(writer, value.numberOfNewListings)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableNotificationTypeAdapter.toJson(writer, value.type)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value.isRead)
        writer.name("isSeen")
        booleanAdapter.toJson(writer, value.isSeen)
        writer.endObject()
    }

    /**
     * The builder is sized to 46, the exact length of the appended text: 21 + 24 + 1 characters.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("SubscriptionNotification").append(')')
        }
}
