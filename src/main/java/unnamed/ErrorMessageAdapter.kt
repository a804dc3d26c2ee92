/*
 * Reads and writes a GraphQL error object whose only field is a nullable message, using Apollo's
 * JSON reader and writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ErrorMessageAdapter : Adapter<ErrorOperation.Error> {
  val RESPONSE_NAMES = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorOperation.Error {
    var message: String? = null
    loop@ while (true) {
      // Index 0 means the "message" key, and any other result ends the loop. If the key never
      // appears, message stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ErrorOperation.Error(
        message = message)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ErrorOperation.Error) {
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
