/*
 * Converts the notifications-counter query's Data between JSON and objects, reading and writing a
 * single "me" field through NotificationsCounterAdapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object AndroidGetNotificationsCounterDataAdapter : Adapter<AndroidGetNotificationsCounterQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsCounterQuery.Data {
    var me: AndroidGetNotificationsCounterQuery.Me? = null

    // Loops until selectName returns anything other than 0, the index of "me" in RESPONSE_NAMES;
    // if "me" appears twice, the later value overwrites the earlier one.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = NotificationsCounterAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField raises an error if "me" never appeared, so Data is never built with a null me.
    return AndroidGetNotificationsCounterQuery.Data(
      me = me ?: missingField(reader, "me")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsCounterQuery.Data,
  ) {
    // Writes the key before the value, and the obj() wrapper emits value.me as a nested object.
    writer.name("me")
    NotificationsCounterAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
