/*
 * Converts between a SeeNotificationMutation and a JSON object whose only required key is
 * seeNotifications. The nested value goes through a NotificationStatusResult adapter obtained from
 * the given Moshi.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SeeNotificationMutationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeeNotificationMutation>() {
  /**
   * Index 0 matches seeNotifications, and any other name selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seeNotifications")

  private val seeNotificationsAdapter: JsonAdapter<NotificationStatusResult> =
      moshi.adapter(NotificationStatusResult::class.java, emptySet(), "seeNotifications")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SeeNotificationMutation").append(')') }

  public override fun fromJson(reader: JsonReader): SeeNotificationMutation {
    var seeNotifications: NotificationStatusResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the key throws here instead of being accepted.
          seeNotifications = seeNotificationsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("seeNotifications", "seeNotifications", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves the local null, so missingProperty throws. With repeated keys, the
    // final occurrence is kept.
    return SeeNotificationMutation(
        seeNotifications = seeNotifications ?: throw
            Util.missingProperty("seeNotifications", "seeNotifications", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeeNotificationMutation?): Unit {
    // Writing null throws here; a nullSafe() wrapper is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seeNotifications")
    seeNotificationsAdapter.toJson(writer, value_.seeNotifications)
    writer.endObject()
  }
}
