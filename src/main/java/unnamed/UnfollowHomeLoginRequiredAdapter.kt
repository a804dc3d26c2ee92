/*
 * Converts the OnMyHomeLoginRequired case of AndroidUnfollowHomeMutation between Apollo JSON and
 * its model, which holds one required string, loginRequiredMessage. fromJson reads names until one
 * outside RESPONSE_NAMES turns up, then builds the model. toJson writes the single field into an
 * object that the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object UnfollowHomeLoginRequiredAdapter : Adapter<AndroidUnfollowHomeMutation.OnMyHomeLoginRequired> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "loginRequiredMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUnfollowHomeMutation.OnMyHomeLoginRequired {
    var loginRequiredMessage: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> loginRequiredMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, the variable stays null and missingField handles it, so no
    // model is built with a null message.
    return AndroidUnfollowHomeMutation.OnMyHomeLoginRequired(
      loginRequiredMessage = loginRequiredMessage ?: missingField(reader, "loginRequiredMessage")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUnfollowHomeMutation.OnMyHomeLoginRequired,
  ) {
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
