package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object LoginRequiredMessageAdapter9 : Adapter<LoginRequiredMessage> {
  private val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")

  /**
   * The field is optional: if it is absent, loginRequiredMessage stays null and reading does not
   * fail.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginRequiredMessage {
    var loginRequiredMessage: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LoginRequiredMessage(
      loginRequiredMessage = loginRequiredMessage
    )
  }

  /**
   * Always writes the name, with a null value when there is no message.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoginRequiredMessage) {
    writer.name("loginRequiredMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
