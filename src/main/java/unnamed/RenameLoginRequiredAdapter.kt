/*
 * Reads and writes the login-required branch of the rename-collection mutation result, whose only
 * field is an optional loginRequiredMessage. The loop in fromJson accepts just that one name. The
 * message stays null when it is absent or null, so parsing this type never fails for a missing
 * field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object RenameLoginRequiredAdapter : Adapter<RenameListingCollectionMutation.OnAltResultLoginRequired> {
  private val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameListingCollectionMutation.OnAltResultLoginRequired {
    var loginRequiredMessage: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RenameListingCollectionMutation.OnAltResultLoginRequired(
      loginRequiredMessage = loginRequiredMessage
    )
  }

  /**
   * The name is written even when the message is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RenameListingCollectionMutation.OnAltResultLoginRequired) {
    writer.name("loginRequiredMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
