/*
 * Converts LoginRequiredData to and from JSON through Apollo's streaming reader and writer. It
 * uses one nullable field, loginRequiredMessage, and works inside an object that the caller has
 * already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object LoginRequiredMessageAdapter7 : Adapter<LeaveListing.LoginRequiredData> {
  private val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")


  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveListing.LoginRequiredData {
    var loginRequiredMessage: String? = null
    // The loop keeps reading while selectName matches index 0 and stops on any other result. If
    // the name never appears, the message stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null is read as a Kotlin null, so an explicit null and a missing field give the
        // same result.
        0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    return LeaveListing.LoginRequiredData(
      loginRequiredMessage = loginRequiredMessage
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaveListing.LoginRequiredData
  ) {
    // Writes the name and value only; the caller has to begin and end the surrounding object, just
    // as fromJson never opens it.
    writer.name("loginRequiredMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
