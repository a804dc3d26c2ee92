/*
 * Reads and writes the JSON shape of LeaveListing.EntityNotFoundData, whose only field is
 * notFoundMessage, a nullable string handled by NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter

object NotFoundMessageAdapter4 : Adapter<LeaveListing.EntityNotFoundData> {
  val RESPONSE_NAMES: List<String> = listOf("notFoundMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveListing.EntityNotFoundData {
    var notFoundMessage: String? = null

    // Reads fields until selectName returns anything but 0, the index of notFoundMessage; if that
    // field never appears, the message stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notFoundMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LeaveListing.EntityNotFoundData(
        notFoundMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveListing.EntityNotFoundData) {
    // Writes only the name-value pair; no beginObject or endObject happens here.
    writer.name("notFoundMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}
