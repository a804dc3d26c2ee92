/*
 * Converts the notification settings object, with its __typename and two boolean flags, between
 * JSON and GraphMyHomeFollowedHomeNotificationSettings. fromJson never opens an object itself, so
 * the reader must already be inside it; it collects each known field into a local and then builds
 * the result, failing through missingField if any of the three never appeared. toJson writes only
 * the three name/value pairs and leaves beginning and ending the surrounding object to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object NotificationSettingsAdapter : Adapter<GraphMyHomeFollowedHomeNotificationSettings> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "emailNotificationEnabled",
      "pushNotificationEnabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHomeNotificationSettings {
    var __typename: String? = null
    var emailNotificationEnabled: Boolean? = null
    var pushNotificationEnabled: Boolean? = null
    while(true) {
      // selectName gives the position of the next name in RESPONSE_NAMES, so 0, 1 and 2 follow the
      // list order, and any other result ends the loop. A repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> emailNotificationEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> pushNotificationEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GraphMyHomeFollowedHomeNotificationSettings(
      __typename = __typename ?: missingField(reader, "__typename"),
      emailNotificationEnabled = emailNotificationEnabled ?: missingField(reader, "emailNotificationEnabled"),
      pushNotificationEnabled = pushNotificationEnabled ?: missingField(reader, "pushNotificationEnabled")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphMyHomeFollowedHomeNotificationSettings,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("emailNotificationEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.emailNotificationEnabled)
    writer.name("pushNotificationEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pushNotificationEnabled)
  }
}
