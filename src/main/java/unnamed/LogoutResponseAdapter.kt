/*
 * Converts the logout result between JSON and LogoutResponse.Data. fromJson reads fields by name
 * until an unmatched result and requires both. toJson writes them in fixed order.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object LogoutResponseAdapter : FieldAdapter<LogoutResponse.Data> {
  /**
   * Indices 0 and 1 match the when branches in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "logoutInitiated")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LogoutResponse.Data {
    var __typename: String? = null
    var logoutInitiated: Boolean? = null
    // Keys may arrive in either order; any selectName result besides 0 or 1 stops the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> logoutInitiated = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both checks must pass, since missingField ends parsing with an error. A payload with only
    // __typename is rejected rather than defaulting logoutInitiated.
    val __typename_value = __typename
    if (__typename_value == null) {
      missingField(reader, "__typename")
    }
    val logoutInitiated_value = logoutInitiated
    if (logoutInitiated_value == null) {
      missingField(reader, "logoutInitiated")
    }
    return LogoutResponse.Data(
      __typename = __typename_value,
      logoutInitiated = logoutInitiated_value
    )
  }

  /**
   * Writes __typename first, then logoutInitiated.
   */
  override fun toJson(
    writer: ResponseJsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutResponse.Data,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("logoutInitiated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.logoutInitiated)
  }
}
