/*
 * Reads and writes the single nullable operationFailedMessage field of OnAltResultOperationFailed.
 * It loops over names the same way the other adapters do, but with only index 0.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object JoinCollectionOperationFailedAdapter : Adapter<JoinListingCollectionMutation.OnAltResultOperationFailed> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "operationFailedMessage",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JoinListingCollectionMutation.OnAltResultOperationFailed {
    var operationFailedMessage: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, and if the key never appears the variable
        // stays null. So, unlike __typename in the other adapters, nothing here calls
        // missingField.
        0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return JoinListingCollectionMutation.OnAltResultOperationFailed(operationFailedMessage = operationFailedMessage)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JoinListingCollectionMutation.OnAltResultOperationFailed,
  ) {
    // The key is always written, with a null value when the message is null.
    writer.name("operationFailedMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
  }
}
