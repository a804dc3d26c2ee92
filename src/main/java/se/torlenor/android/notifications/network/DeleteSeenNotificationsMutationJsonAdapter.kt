/*
 * Converts DeleteSeenNotificationsMutation to and from a JSON object with one recognised key,
 * deleteSeenNotifications. Reading walks the object's names through the options table and passes
 * the matching value to a nested adapter that Moshi supplies for DeleteSeenNotificationsResult. It
 * skips every other name and builds the data class only after the closing brace. Writing emits the
 * same single key through that nested adapter.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteSeenNotificationsMutationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteSeenNotificationsMutation>() {
  val options: JsonReader.Options = JsonReader.Options.of("deleteSeenNotifications")
  val deleteSeenNotificationsAdapter: JsonAdapter<DeleteSeenNotificationsResult> =
          moshi.adapter<DeleteSeenNotificationsResult>(DeleteSeenNotificationsResult::class.java, emptySet(), "deleteSeenNotifications")

  override fun toString(): kotlin.String {
    // Capacity 53 is the exact output length: 21 characters of prefix, 31 of class name and the
    // closing parenthesis.
    val stringBuilder = StringBuilder(53)
    stringBuilder.append("GeneratedJsonAdapter(").append("DeleteSeenNotificationsMutation").append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): DeleteSeenNotificationsMutation {
    var deleteSeenNotifications: DeleteSeenNotificationsResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for deleteSeenNotifications and -1 for any other name; if the key
      // repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          deleteSeenNotifications = deleteSeenNotificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteSeenNotifications", "deleteSeenNotifications", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null, so this throws instead of building a
    // partial object.
    return DeleteSeenNotificationsMutation(deleteSeenNotifications = deleteSeenNotifications ?: throw Util.missingProperty("deleteSeenNotifications", "deleteSeenNotifications", reader))
  }

  override fun toJson(writer: JsonWriter, value_: DeleteSeenNotificationsMutation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deleteSeenNotifications")
    deleteSeenNotificationsAdapter.toJson(writer, value_.deleteSeenNotifications)
    writer.endObject()
  }
}
