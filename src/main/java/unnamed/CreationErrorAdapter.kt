// Written for the build: the response adapter of WatchSoldPriceMutation.Error (errors { __typename message type }),
// which CreationResultAdapter names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType

/**
 * Reads and writes one element of the errors list of the sold-price watch mutation. __typename,
 * message and type are all required.
 */
object CreationErrorAdapter : Adapter<WatchSoldPriceMutation.Error> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "message", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchSoldPriceMutation.Error {
    var typename: String? = null
    var message: String? = null
    var type: WatchSellingPriceErrorType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        // The type field is decoded by WatchSellingPriceErrorTypeAdapter, so how an unlisted value
        // is handled depends on that adapter.
        2 -> type = WatchSellingPriceErrorTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If fields are absent after the loop, the first absent one in the order __typename, message,
    // type throws through missingField. A built Error never holds a null field.
    return WatchSoldPriceMutation.Error(
        __typename = typename ?: missingField(reader, "__typename"),
        message = message ?: missingField(reader, "message"),
        type = type ?: missingField(reader, "type"),
    )
  }

  /**
   * Writes the three fields in RESPONSE_NAMES order without braces. The caller supplies the
   * enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchSoldPriceMutation.Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("type")
    WatchSellingPriceErrorTypeAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
