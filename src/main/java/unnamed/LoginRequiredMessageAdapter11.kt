/*
 * Reads and writes MyHomeResult.LoginRequiredMessageData, whose only field is the required string
 * loginRequiredMessage. fromJson takes the value while the reader reports that key and then builds
 * the data object; toJson writes the key followed by its string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object LoginRequiredMessageAdapter11 : Adapter<MyHomeResult.LoginRequiredMessageData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyHomeResult.LoginRequiredMessageData {
    var _loginRequiredMessage: String? = null
    while(true) {
      // The loop reads the string each time selectName returns 0 and stops on any other result.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _loginRequiredMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, missingField raises an error naming the field rather than
    // building the object with null.
    return MyHomeResult.LoginRequiredMessageData(
      loginRequiredMessage = _loginRequiredMessage ?: missingField(reader, "loginRequiredMessage")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyHomeResult.LoginRequiredMessageData,
  ) {
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }

  private val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")
}
