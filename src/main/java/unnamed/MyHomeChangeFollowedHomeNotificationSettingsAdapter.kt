/*
 * Converts the Data of AndroidUpdateHomeNotificationSettingsMutation to and from JSON. The Data
 * has one field, and its type is ChangeFollowedHomeDetailsMutation's
 * MyHomeChangeFollowedHomeDetails, used here under the alias MyHomeResult. MyHomeResultAdapter,
 * wrapped by obj(true), reads and writes that nested object in both directions. fromJson collects
 * the field and then builds Data, and toJson writes the same single name that fromJson looks up.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.AndroidUpdateHomeNotificationSettingsMutation.Data as MyHomeChangeFollowedHomeNotificationSettings
import unnamed.ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails as MyHomeResult

public object MyHomeChangeFollowedHomeNotificationSettingsAdapter :
    Adapter<MyHomeChangeFollowedHomeNotificationSettings> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyHomeChangeFollowedHomeNotificationSettings {
    var myHomeChangeFollowedHomeNotificationSettings: MyHomeResult? = null
    while(true) {
      // selectName gives the index of the next name in RESPONSE_NAMES, and any result other than 0
      // ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        // If the name appears twice, the later object replaces the earlier one.
        0 -> myHomeChangeFollowedHomeNotificationSettings =
            MyHomeResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, the variable is still null, so missingField raises an error
    // instead of a Data being returned.
    return MyHomeChangeFollowedHomeNotificationSettings(
        myHomeChangeFollowedHomeNotificationSettings = myHomeChangeFollowedHomeNotificationSettings
            ?: missingField(reader, "myHomeChangeFollowedHomeNotificationSettings")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyHomeChangeFollowedHomeNotificationSettings,
  ) {
    writer.name("myHomeChangeFollowedHomeNotificationSettings")
    // The nested value goes through the same obj(true) wrapper that fromJson uses, so reading and
    // writing stay symmetric.
    MyHomeResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.myHomeChangeFollowedHomeNotificationSettings)
  }

  /**
   * The position in this list is the index that selectName returns, and 0 is the only branch that
   * fromJson handles.
   */
  val RESPONSE_NAMES: List<String> = listOf("myHomeChangeFollowedHomeNotificationSettings")
}
