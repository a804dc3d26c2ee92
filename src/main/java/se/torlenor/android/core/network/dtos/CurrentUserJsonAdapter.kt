/*
 * Converts CurrentUser to and from JSON objects with Moshi. The constructor asks the given Moshi
 * for one adapter per property type and keeps it in a field, so fromJson and toJson only hand each
 * property's value to the matching adapter. Every property is nullable: reading gives null for a
 * key that is absent or holds JSON null, and no key is required. Writing emits the six keys inside
 * one object in a fixed order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.torlenor.android.domain.dtos.NotificationsResult
import se.torlenor.android.savedsearch.network.dtos.LegacySavedSearchesResult

class CurrentUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentUser>() {
    /**
     * Keys are matched by position: selectName returns a key's index in this list, and fromJson
     * switches on that index. Reordering or inserting a name here changes which property receives
     * which value unless the when branches change with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "email",
            "isLoggedIn",
            "savedListings",
            "legacySavedSearches",
            "notifications",
        )

    /**
     * Shared by id and email. The last argument only labels this lookup in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isLoggedIn",
        )

    private val nullableSavedPropertiesResultAdapter: JsonAdapter<SavedPropertiesResult?> =
        moshi.adapter<SavedPropertiesResult?>(
            SavedPropertiesResult::class.java,
            emptySet(),
            "savedListings",
        )

    private val nullableLegacySavedSearchesResultAdapter: JsonAdapter<LegacySavedSearchesResult?> =
        moshi.adapter<LegacySavedSearchesResult?>(
            LegacySavedSearchesResult::class.java,
            emptySet(),
            "legacySavedSearches",
        )

    private val nullableNotificationsResultAdapter: JsonAdapter<NotificationsResult?> =
        moshi.adapter<NotificationsResult?>(
            NotificationsResult::class.java,
            emptySet(),
            "notifications",
        )

    /**
     * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
     * CurrentUser and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("CurrentUser")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CurrentUser {
        // Each local starts as null, so a key missing from the object leaves that property null in
        // the returned CurrentUser.
        var id: String? = null
        var email: String? = null
        var isLoggedIn: Boolean? = null
        var savedListings: SavedPropertiesResult? = null
        var legacySavedSearches: LegacySavedSearchesResult? = null
        var notifications: NotificationsResult? = null
        reader.beginObject()
        // A repeated key is read again on a later pass, and the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> isLoggedIn = nullableBooleanAdapter.fromJson(reader)
                3 -> savedListings = nullableSavedPropertiesResultAdapter.fromJson(reader)
                4 -> legacySavedSearches = nullableLegacySavedSearchesResultAdapter.fromJson(reader)
                5 -> notifications = nullableNotificationsResultAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        return CurrentUser(
            id = id,
            email = email,
            isLoggedIn = isLoggedIn,
            savedListings = savedListings,
            legacySavedSearches = legacySavedSearches,
            notifications = notifications,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: CurrentUser?) {
        if (`value` == null) {
            // Null is rejected here rather than written. Wrapping this adapter with nullSafe()
            // handles null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value`.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, `value`.email)
        writer.name("isLoggedIn")
        nullableBooleanAdapter.toJson(writer, `value`.isLoggedIn)
        writer.name("savedListings")
        nullableSavedPropertiesResultAdapter.toJson(writer, `value`.savedListings)
        writer.name("legacySavedSearches")
        nullableLegacySavedSearchesResultAdapter.toJson(writer, `value`.legacySavedSearches)
        writer.name("notifications")
        nullableNotificationsResultAdapter.toJson(writer, `value`.notifications)
        writer.endObject()
    }
}
