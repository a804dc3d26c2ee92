/*
 * Converts the OnMyHomeOperationFailed payload of ChangeFollowedHomeDetailsMutation to and from
 * JSON. Its only field, operationFailedMessage, is required.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.ChangeFollowedHomeDetailsMutation.OnMyHomeOperationFailed
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object OnMyHomeOperationFailedAdapter : Adapter<OnMyHomeOperationFailed> {
  private val RESPONSE_NAMES = listOf(
    "operationFailedMessage"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnMyHomeOperationFailed {
    var operationFailedMessage: String? = null
    // Index 0 of RESPONSE_NAMES is the only key this adapter reads. Any other selectName result
    // ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operationFailedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A message that never appeared is reported through missingField rather than passed on as
    // null.
    return OnMyHomeOperationFailed(
      operationFailedMessage ?: com.apollographql.apollo.api.missingField(reader, "operationFailedMessage")
     )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnMyHomeOperationFailed
  ) {
    writer.name("operationFailedMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
  }
}
