package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.MyHomeOperation.OnMyHomeOperationFailed3

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object OperationFailedAdapter : ResponseAdapter<OnMyHomeOperationFailed3> {
  private val RESPONSE_NAMES = listOf(
    "operationFailedMessage"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.b, customScalarAdapters: CustomScalarAdapters):
      OnMyHomeOperationFailed3 {
    var operationFailedMessage: String? = null
    while (true) {
      // The loop stops on any selectName result other than 0, so fields not in RESPONSE_NAMES end
      // reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operationFailedMessage = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null operationFailedMessage is passed to c.a with the field name instead of
    // being stored as null.
    return OnMyHomeOperationFailed3(
      operationFailedMessage ?: com.apollographql.apollo.api.c.a(reader, "operationFailedMessage")
     )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnMyHomeOperationFailed3
  ) {
    writer.name("operationFailedMessage")
    // The message is always written under the same name fromJson reads.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
  }
}
