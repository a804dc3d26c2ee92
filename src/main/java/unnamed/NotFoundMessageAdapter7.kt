/*
 * Reads and writes the not-found variant of an AltResultQuery result, whose only field is an
 * optional notFoundMessage string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter

internal object NotFoundMessageAdapter7 : Adapter<AltResultQuery.OnAltResultEntityNotFound> {
  val RESPONSE_NAMES = listOf(
  "notFoundMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AltResultQuery.OnAltResultEntityNotFound {
    var _notFoundMessage: kotlin.String? = null
    // Loops over the object's keys; index 0 is notFoundMessage, and any other result ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null message is accepted and stays null; no missingField error is raised.
        0 -> _notFoundMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AltResultQuery.OnAltResultEntityNotFound(
    notFoundMessage = _notFoundMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AltResultQuery.OnAltResultEntityNotFound) {
    // The key is always written, with a JSON null when the message is absent.
    writer.name("notFoundMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}
