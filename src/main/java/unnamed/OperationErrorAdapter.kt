/*
 * Converts HomeFollowedHomes.OperationFailed to and from JSON through its one string field,
 * operationErrorMessage. fromJson reads fields until selectName matches nothing in RESPONSE_NAMES
 * and keeps the last value seen. toJson writes the field under the same name.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object OperationErrorAdapter : Adapter<HomeFollowedHomes.OperationFailed> {
  /**
   * Only one name is listed, so selectName returns 0 for operationErrorMessage and never returns
   * any other match.
   */
  val RESPONSE_NAMES = listOf("operationErrorMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFollowedHomes.OperationFailed {
    var operationErrorMessage: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operationErrorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the message was never read, missingField fails with the field name instead of building
    // the object.
    return HomeFollowedHomes.OperationFailed(
      operationErrorMessage = operationErrorMessage ?: missingField(reader, "operationErrorMessage")
    )
  }

  /**
   * Writes only the name and its value, with no beginObject or endObject around them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFollowedHomes.OperationFailed) {
    writer.name("operationErrorMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.operationErrorMessage)
  }
}
