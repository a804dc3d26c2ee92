/*
 * Converts the login-required variant of the followed-home mutation result between JSON and
 * OnMyHomeLoginRequired.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object LoginRequiredAdapter : Adapter<ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired> {
  /**
   * Index 0 of this list is the branch in fromJson's when.
   */
  public val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired {
    var loginRequiredMessage: String? = null
    // Reads keys until selectName returns something other than 0, so unrelated keys never set the
    // message.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> loginRequiredMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField ends parsing with an error. A response without loginRequiredMessage never
    // produces an object, and the constructor receives a non-null string.
    val loginRequiredMessage_value = loginRequiredMessage
    if (loginRequiredMessage_value == null) {
      missingField(reader, "loginRequiredMessage")
    }
    return ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired(
      loginRequiredMessage = loginRequiredMessage_value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired,
  ) {
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
