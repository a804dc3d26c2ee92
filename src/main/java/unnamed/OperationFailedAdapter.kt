/*
 * Reads and writes the operation-failed branch of a feedback mutation result, whose only field is
 * a message string. fromJson scans names until none match, then builds the object. toJson writes
 * the one field back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OperationFailedAdapter :
    Adapter<AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeOperationFailed> {

    private val responseFieldNames = listOf(
        "operationFailedMessage"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeOperationFailed {
        var operationFailedMessage: String? = null
        // selectName returns 0 only for operationFailedMessage; any other result ends the loop,
        // and if the name repeats, the last value read wins.
        while (true) {
            when (reader.selectName(responseFieldNames)) {
                0 -> operationFailedMessage =
                    com.apollographql.apollo.api.StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // A message still null after the loop goes to missingField rather than becoming an empty
        // string.
        return AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeOperationFailed(
            operationFailedMessage = operationFailedMessage ?: com.apollographql.apollo.api.missingField(
                reader,
                "operationFailedMessage"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeOperationFailed
    ) {
        writer.name("operationFailedMessage")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.operationFailedMessage
        )
    }
}
