// Written for the build: the response adapter of AndroidUnfollowHomeMutation.OnMyHomeOperationFailed (its inline fragment
// "... on MyHomeOperationFailed"), which OperationResultAdapter names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Handles the fragment that carries only operationFailedMessage, mirroring the login-required
 * adapter's shape.
 */
object UnfollowHomeOperationFailedAdapter : Adapter<AndroidUnfollowHomeMutation.OnMyHomeOperationFailed> {
  /**
   * The when branch in fromJson matches index 0 of this list.
   */
  private val RESPONSE_NAMES: List<String> = listOf("operationFailedMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUnfollowHomeMutation.OnMyHomeOperationFailed {
    var operationFailedMessage: String? = null
    // JSON field order does not matter; the loop ends once selectName returns anything but 0. If
    // the key appears twice, the last value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is non-null, so a JSON null here fails instead of being stored.
        0 -> operationFailedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The object is built only when the message was read; otherwise missingField throws.
    return AndroidUnfollowHomeMutation.OnMyHomeOperationFailed(operationFailedMessage = operationFailedMessage ?: missingField(reader, "operationFailedMessage"))
  }

  /**
   * Writes just this one pair; the caller begins and ends the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUnfollowHomeMutation.OnMyHomeOperationFailed) {
    writer.name("operationFailedMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
  }
}
