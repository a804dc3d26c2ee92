/*
 * Converts MessageError to and from JSON for Apollo, with __typename and message both required
 * strings. fromJson fills the two locals in whatever order the names arrive and stops once no
 * listed name remains.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object ErrorWithMessageAdapter : Adapter<MessageError> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageError {
    var _typename: String? = null
    var message: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field never appeared, missingField throws, so no MessageError is built with a
    // null. The JSON name __typename is kept in the property typename.
    return MessageError(
      typename = _typename ?: missingField(reader, "__typename"),
      message = message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MessageError) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
