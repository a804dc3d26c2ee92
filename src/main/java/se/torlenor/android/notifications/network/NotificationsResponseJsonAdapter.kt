/*
 * Maps NotificationsResponse to and from a JSON object whose single required key "me" holds a
 * CurrentUser. Parsing and writing the user are handed to the adapter Moshi supplies for
 * CurrentUser. This adapter only handles the wrapping object and checks that "me" is present and
 * non-null.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.core.network.dtos.CurrentUser

class NotificationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("me")

  /**
   * The adapter is looked up once, at construction, and reused for every call.
   */
  private val currentUserAdapter: JsonAdapter<CurrentUser> = moshi.adapter(CurrentUser::class.java,
      emptySet(), "me")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NotificationsResponse").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsResponse {
    var me: CurrentUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null "me" throws. An object with unknown keys alone never sets me, and the check
          // below then fails.
          me = currentUserAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("me", "me", reader)
        }
      }
    }
    reader.endObject()
    // The missing-property error is raised only after endObject, so the whole object has been read
    // first.
    return NotificationsResponse(
        me = me ?: throw Util.missingProperty("me", "me", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("me")
    currentUserAdapter.toJson(writer, value_.me)
    writer.endObject()
  }
}
