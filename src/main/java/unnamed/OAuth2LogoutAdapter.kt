/*
 * Reads and writes the data of an OAuth2 logout operation. Its single required field,
 * oAuth2LogoutUser, is decoded by LogoutResponseAdapter. If the field never appears, missingField
 * throws rather than returning partial data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OAuth2LogoutAdapter : Adapter<OAuth2Logout.Data> {
  private val RESPONSE_NAMES = listOf("oAuth2LogoutUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OAuth2Logout.Data {
    var oAuth2LogoutUser: OAuth2Logout.OAuth2LogoutUser? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so it reads a whole JSON object here. That object is not
        // buffered, unlike the obj(true) cases.
        0 -> oAuth2LogoutUser = LogoutResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OAuth2Logout.Data(
      oAuth2LogoutUser = oAuth2LogoutUser ?: missingField(reader, "oAuth2LogoutUser")
    )
  }

  override fun toJson(writer: JsonWriter,
                      customScalarAdapters: CustomScalarAdapters, value: OAuth2Logout.Data) {
    writer.name("oAuth2LogoutUser")
    // The same wrapper writes the nested object, so reading and writing stay symmetric.
    LogoutResponseAdapter.obj().toJson(writer, customScalarAdapters, value.oAuth2LogoutUser)
  }
}
