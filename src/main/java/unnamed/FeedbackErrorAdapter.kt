/*
 * Reads and writes the feedback mutation's payload, which has a required __typename and an
 * optional errorType. fromJson loops over names until selectName matches none of them, then
 * rejects a missing __typename. toJson writes both fields whether they are set or not.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

import se.torlenor.android.apollo.type.GenerateImageFeedbackErrorType
import com.apollographql.apollo.api.json.JsonWriter

object FeedbackErrorAdapter : Adapter<AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackPayload> {

    /**
     * Each position here matches a when branch: 0 is __typename and 1 is errorType.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "errorType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackPayload {
        var __typename: String? = null
        var errorType: GenerateImageFeedbackErrorType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // An absent or null errorType leaves the local null, which the payload accepts.
                1 -> errorType = GenerateImageFeedbackErrorTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so reaching the return means __typename is non-null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackPayload(
            __typename = __typename,
            errorType = errorType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackPayload,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("errorType")
        // The nullable wrapper writes a null errorType as JSON null instead of leaving it out.
        GenerateImageFeedbackErrorTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.errorType)

    }
}
