/*
 * Converts the login-required branch of the follow-home-by-address mutation result to and from
 * JSON with Apollo's Adapter interface. fromJson collects loginRequiredMessage until selectName
 * returns an index outside the one-entry fieldNames list. toJson writes that single field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object FollowHomeByAddressLoginRequiredAdapter : Adapter<AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeLoginRequired> {
  private val fieldNames = listOf("loginRequiredMessage")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeLoginRequired {
    var loginRequiredMessage: String? = null
    while (true) {
      // Index 0 is the only match. Any other return ends the loop, so a repeated key overwrites
      // the earlier value.
      when(reader.selectName(fieldNames)) {
        0 -> loginRequiredMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null message makes missingField throw, so a returned object always holds a
    // non-null message.
    return AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeLoginRequired(
      loginRequiredMessage = loginRequiredMessage ?: missingField(reader, "loginRequiredMessage")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeLoginRequired) {
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
