package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object OperationFailedAdapter2 : Adapter<CodeInput.OperationFailed> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "operationFailedMessage",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CodeInput.OperationFailed {
    // The field is optional, so an absent key and a JSON null both leave the message null.
    var operationFailedMessage: String? = null
    // Keys are matched by name. The loop ends when selectName returns an index outside the list.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CodeInput.OperationFailed(operationFailedMessage = operationFailedMessage)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CodeInput.OperationFailed,
  ) {
    // The key is always written, and a null message becomes a JSON null.
    writer.name("operationFailedMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
  }
}
