/*
 * Reads and writes operationErrorMessage for
 * GetFollowedHomeValuationQuery.OnMyHomeOperationFailed, the failed-operation case of the
 * followed-home result. GetFollowedHomeValuationFollowedHomeAdapter calls fromJson after rewinding
 * the reader, and calls toJson to add the field inside the object it is writing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object GetFollowedHomeValuationOperationFailedAdapter : Adapter<GetFollowedHomeValuationQuery.OnMyHomeOperationFailed> {
    /**
     * The 0 branch in fromJson refers to operationErrorMessage by its position in this list.
     */
    private val RESPONSE_NAMES = listOf(
        "operationErrorMessage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedHomeValuationQuery.OnMyHomeOperationFailed {
        var operationErrorMessage: String? = null

        // Reads names until selectName returns anything other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationErrorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent message makes missingField throw instead of yielding null; a repeated key
        // keeps the last value read.
        return GetFollowedHomeValuationQuery.OnMyHomeOperationFailed(
            operationErrorMessage = operationErrorMessage ?: missingField(reader, "operationErrorMessage")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedHomeValuationQuery.OnMyHomeOperationFailed) {
        // Writes only the name/value pair; opening and closing the enclosing object is left to the
        // caller.
        writer.name("operationErrorMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationErrorMessage)
    }
}
