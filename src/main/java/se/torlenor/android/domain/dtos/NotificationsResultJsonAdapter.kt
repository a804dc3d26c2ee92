/*
 * Converts NotificationsResult to and from JSON with the names total, limit, offset and
 * notifications. fromJson records the names it sees in a four-bit mask and rejects explicit nulls.
 * When any name is absent, it builds the result through the cached reflective default-argument
 * constructor. toJson writes all four names.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "limit", "offset",
      "notifications")

  /**
   * One non-nullable Int adapter is shared by total, limit and offset.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val notificationsAdapter: JsonAdapter<List<Notification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
          emptySet(), "notifications")

  @Volatile
  private var constructorRef: Constructor<NotificationsResult>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NotificationsResult").append(')')
    }

  public override fun fromJson(reader: JsonReader): NotificationsResult {
    // These starting values are placeholders; mask0, not these values, decides whether a field's
    // value is used.
    var total: Int? = 0
    var limit: Int? = 0
    var offset: Int? = 0
    var notifications: List<Notification>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result here fails the whole read with an error naming the field, instead of
          // falling back to the default 0.
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          notifications = notificationsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notifications", "notifications", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared, so every name was present, and the !!
    // assertions cannot fail because each branch stored a non-null value.
    if (mask0 == 0xfffffff0.toInt()) {
      return NotificationsResult(total!!, limit!!, offset!!, notifications!!)
    } else {
      // Example: {"total":3} leaves mask0 = 0xfffffffe, with bits 1 to 3 still set, so limit and
      // offset default to 0 and notifications to an empty list; the placeholder 0s and null passed
      // for those fields are ignored.
      val localConstructorRef: Constructor<NotificationsResult>? = this.constructorRef
      val localConstructor: Constructor<NotificationsResult> = localConstructorRef ?:
          NotificationsResult::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
              Int::class.java, MutableList::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(total, limit, offset, notifications, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("notifications")
    notificationsAdapter.toJson(writer, value_.notifications)
    writer.endObject()
  }
}
