/*
 * Converts the mark-notifications-as-seen mutation payload between JSON and
 * MarkNotificationsAsSeenMutation.Payload. fromJson reads the three fields in whatever order they
 * arrive and requires each before building the payload. toJson writes them in a fixed order
 * without opening or closing the object itself.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ReadSeenStateAdapter : Adapter<MarkNotificationsAsSeenMutation.Payload> {
  /**
   * The order is significant because selectName returns an index into this list, and the when
   * branches 0 to 2 rely on it.
   */
  private val RESPONSE_NAMES = listOf("__typename", "wasRead", "wasSeen")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationsAsSeenMutation.Payload {
    var typename: String? = null
    var wasRead: Boolean? = null
    var wasSeen: Boolean? = null
    while (true) {
      // Any result other than 0, 1 or 2 ends the loop, and a repeated name simply overwrites the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> wasRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> wasSeen = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, naming the field, when a required value was never read, so a payload
    // with absent fields is never built.
    return MarkNotificationsAsSeenMutation.Payload(typename ?: missingField(reader, "__typename"), wasRead ?: missingField(reader, "wasRead"), wasSeen ?: missingField(reader, "wasSeen"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkNotificationsAsSeenMutation.Payload) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("wasRead")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.wasRead)

    writer.name("wasSeen")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.wasSeen)
  }
}
