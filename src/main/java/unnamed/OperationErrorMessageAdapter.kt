/*
 * Converts OnMyHomeOperationFailed to and from JSON. The type's single required field,
 * operationErrorMessage, is read and written with the string adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeOperationFailed
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object OperationErrorMessageAdapter : Adapter<OnMyHomeOperationFailed> {
    private val RESPONSE_NAMES = listOf(
        "operationErrorMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMyHomeOperationFailed {
        var operationErrorMessage: String? = null

        // Keys are read until selectName gives an index other than 0, and a repeated key
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationErrorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without the key fails through missingField instead of yielding null.
        return OnMyHomeOperationFailed(operationErrorMessage = operationErrorMessage ?: missingField(reader, "operationErrorMessage"))
    }

    /**
     * Only the field's name and value are written; the enclosing object is not opened or closed
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMyHomeOperationFailed) {
        writer.name("operationErrorMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationErrorMessage)
    }
}
